/*
 * Builds the terms-of-service legal text from string resources and turns the privacy and terms
 * labels inside it into tappable links. getSpannableForTosLegal reads five resources and passes
 * them to getSpannableForDescription. That method calls makeClickableLink once per label on the
 * same SpannableString. Each tap parses the stored link into a Uri and opens it in the default
 * browser through StartComponentsUtil.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.WorkerThread
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.dallaza.firstapp.R

class SpannableLinkBuilder {

    @WorkerThread
    private fun getSpannableForDescription(
        context: Context,
        description: String,
        privacyLabel: String,
        privacyLink: String,
        termsOfUseLabel: String,
        termsOfUseLink: String
    ): SpannableString {

        val spannableStringClickable = SpannableString(description)

        makeClickableLink(
            spannableStringClickable,
            privacyLabel,
            privacyLink
        ) {
            StartComponentsUtil().launchDefaultBrowser(it, context)
        }

        makeClickableLink(
            spannableStringClickable,
            termsOfUseLabel,
            termsOfUseLink
        ) {
            StartComponentsUtil().launchDefaultBrowser(it, context)
        }

        return spannableStringClickable

    }

    /**
     * Only the first occurrence of phrase is linked. A null phrase, or one not found in the text,
     * leaves the string unchanged. The link is parsed into a Uri only when the span is clicked,
     * not when it is attached.
     */
    private fun makeClickableLink(
        spannableString: SpannableString,
        phrase: String?,
        link: String,
        listener: (Uri) -> Unit
    ) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val uri = Uri.parse(link)
                listener(uri)
            }
        }

        phrase?.let {
            val index = spannableString.indexOf(phrase)
            if (index > -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // either edge.
                spannableString.setSpan(
                    clickableSpan,
                    index,
                    index + phrase.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
    }

    @WorkerThread
    fun getSpannableForTosLegal(context: Context): SpannableString {
        return getSpannableForDescription(
            context,
            context.getString(R.string.tos_legal),
            context.getString(R.string.tos_legal_privacy_label),
            context.getString(R.string.tos_legal_privacy_link),
            context.getString(R.string.tos_legal_terms_label),
            context.getString(R.string.tos_legal_terms_link)
        )
    }
}
