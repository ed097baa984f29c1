/*
 * Picks an interest's title by the locale's language code.
 */
package com.welsavel.softbox.data.util

import com.welsavel.softbox.data.db.content.ContentInterestEntity

import java.util.Locale

class InterestsLabelUtilsImpl : InterestsLabelUtils {
    override fun getInterestLabel(interest: ContentInterestEntity, locale: Locale): String {
        // Spanish falls back to enTitle and Portuguese to esTitle, which gives an empty label when
        // both ptTitle and esTitle are empty. Any other language gets enTitle.
        return when (locale.language) {
            "en" -> interest.enTitle
            "es" -> interest.esTitle.ifEmpty { interest.enTitle }
            "pt" -> interest.ptTitle.ifEmpty { interest.esTitle }
            else -> interest.enTitle
        }
    }
}
