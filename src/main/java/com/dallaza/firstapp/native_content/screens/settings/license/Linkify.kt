package com.dallaza.firstapp.native_content.screens.settings.license

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Builds an annotated string in which every web URL found in the text is styled
 * with [linkStyle] and annotated with its URL.
 */
internal fun String.toAnnotatedString(linkStyle: SpanStyle): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        // The text is appended unchanged, so span offsets from the SpannableString line up exactly
        // with the annotated string.
        append(text)
        val spanned = SpannableString(text)
        Linkify.addLinks(spanned, Linkify.WEB_URLS)
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
            val start = spanned.getSpanStart(it)
            val end = spanned.getSpanEnd(it)
            addStyle(linkStyle, start, end)
            addStringAnnotation("URL", it.url, start, end)
        }
    }
}
