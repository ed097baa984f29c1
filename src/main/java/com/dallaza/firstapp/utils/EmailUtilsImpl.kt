/*
 * Launches share intents through the application context. shareUrl builds a plain-text ACTION_SEND
 * intent carrying the URL and a subject. startActivity first checks that some activity can handle
 * the intent, adds the new-task flag needed when starting from a non-activity context, and wraps
 * the intent in a chooser when a non-blank title is given.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.content.Intent
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.EmailUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EmailUtilsImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : EmailUtils {

    /**
     * Returns false without launching when nothing resolves the intent; otherwise it launches
     * either the intent or its chooser and returns true.
     */
    private fun startActivity(intent: Intent, chooserTitle: String? = null): Boolean {
        val activityExists = intent.resolveActivity(context.packageManager) != null
        return if (activityExists) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!chooserTitle.isNullOrBlank()) {
                Intent.createChooser(intent, chooserTitle).apply {
                    // The chooser is the intent actually started, so it needs its own new-task
                    // flag as well.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    context.startActivity(it)
                }
            } else {
                context.startActivity(intent)
            }
            true
        } else {
            false
        }
    }

    override fun shareUrl(url: String, title: String?) : Boolean {
        // A null title falls back to the string resource, which is then used as both the subject
        // and the chooser title. A blank title that is not null skips the chooser.
        val userVisibleTitle = title ?: context.resources.getString(R.string.share_url_title)
        val shareIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_SUBJECT, userVisibleTitle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        return startActivity(shareIntent, chooserTitle = userVisibleTitle)
    }
}
