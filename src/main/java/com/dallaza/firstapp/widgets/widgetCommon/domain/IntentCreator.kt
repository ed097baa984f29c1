package com.dallaza.firstapp.widgets.widgetCommon.domain

import android.content.Context
import android.content.Intent

/**
 * The article intent needs both the article id and its campaign id.
 */
interface IntentCreator {
    fun getActivityIntent(context: Context): Intent
    fun getShowArticleIntent(context: Context, articleId: String, campaignId: String): Intent
}
