/*
 * Draws InAppReviewDialog at the FINAL_CONFIRMATION step from createPreviewConfig(). Every
 * callback ignores its input, and the last argument is null.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class InAppReviewDialogPreview4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        InAppReviewDialog(
            config,
            { step, action, text -> },
            {},
            {},
            DialogStep.FINAL_CONFIRMATION,
            null,
        )
    }
}
