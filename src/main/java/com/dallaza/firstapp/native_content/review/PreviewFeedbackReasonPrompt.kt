/*
 * Renders the review dialog at its feedback-reason step from createPreviewConfig; the three
 * lambdas it passes all do nothing, so it is for previewing the layout.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class PreviewFeedbackReasonPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        // FEEDBACK_REASON_PROMPT with no reason preselected.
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
