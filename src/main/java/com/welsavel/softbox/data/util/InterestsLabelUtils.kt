/*
 * Chooses an interest's display label for a locale, by default the device's default locale.
 */
package com.welsavel.softbox.data.util

import com.welsavel.softbox.data.db.content.ContentInterestEntity

import java.util.Locale

interface InterestsLabelUtils {
    fun getInterestLabel(interest: ContentInterestEntity, locale: Locale = Locale.getDefault()): String
}
