/*
 * Holds a screen's state: initial, loading, failed with a reason, or ready with content and a
 * schedule string.
 */
package com.dallaza.firstapp.native_content.screens

import com.welsavel.softbox.common.Reason

sealed class ScreenState {
    data object Initial : ScreenState()
    data object Loading : ScreenState()
    data class Error(val reason: Reason) : ScreenState()
    data class ContentReady(
        val content: List<Any>,
        val schedule: String
    ) : ScreenState()
}
