/*
 * Contract for choosing which stored title of a ContentInterestEntity to show.
 */
package com.dallaza.firstapp.native_content.screens.interests

import com.welsavel.softbox.data.db.content.ContentInterestEntity

interface InterestsLabelUtils {
    fun getLabelAssumingLanguage(interest: ContentInterestEntity): String
}
