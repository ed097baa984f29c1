/*
 * Draws InAppReviewDialog at the FEEDBACK_REASON_PROMPT step with empty callbacks and a null last
 * argument. InAppReviewDialogPreview8 passes "repetitive" there instead.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class InAppReviewDialogPreview6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        InAppReviewDialog(
            config,
            { step, action, text -> },
            {},
            {},
            DialogStep.FEEDBACK_REASON_PROMPT,
            null,
        )
    }
}
