/*
 * Builds the explicit MainActivity intents that widgets use: one opens the app, one shows an
 * article. Both start in a new task with CLEAR_TOP and are tagged with source "widget".
 */
package com.dallaza.firstapp

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.dallaza.firstapp.widgets.widgetCommon.domain.IntentCreator

class IntentCreatorImpl: IntentCreator {
    override fun getActivityIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(bundleOf(Pair("is_from_widget_icon", true), "source" to "widget"))
        }
    }

    override fun getShowArticleIntent(
        context: Context,
        articleKey: String?,
        articleUrl: String?
    ): Intent =
        Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With a key, the extra is the String "0:" plus the key, so "abc" becomes "0:abc".
            // With a null key the let yields null, and an Int 0 is stored under the same name
            // instead.
            if (articleKey?.let { putExtra("appWidgetArticleKey", "0:$it") } == null) {
                putExtra("appWidgetArticleKey", 0)
            }
            articleUrl?.let { putExtra("appWidgetArticleUrl", it) }
            putExtra("source", "widget")
        }
}
