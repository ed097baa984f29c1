/*
 * Draws InAppReviewDialog at the FEEDBACK_REASON_PROMPT step from createPreviewConfig(), with
 * callbacks that do nothing.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class InAppReviewDialogPreview8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the last argument differs from InAppReviewDialogPreview6: it is "repetitive" here,
        // not null.
        val config = createPreviewConfig()
        // Same arguments as the previous preview, "repetitive" included.
        InAppReviewDialog(
            config,
            { step, action, text -> },
            {},
            {},
            DialogStep.FEEDBACK_REASON_PROMPT,
            "repetitive",
        )
    }
}
