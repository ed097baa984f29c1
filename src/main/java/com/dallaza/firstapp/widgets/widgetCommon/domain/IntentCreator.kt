package com.dallaza.firstapp.widgets.widgetCommon.domain

import android.content.Context
import android.content.Intent

/**
 * The article intent carries the article key and its link.
 */
interface IntentCreator {
    fun getActivityIntent(context: Context): Intent
    fun getShowArticleIntent(context: Context, articleKey: String?, articleUrl: String?): Intent
}
