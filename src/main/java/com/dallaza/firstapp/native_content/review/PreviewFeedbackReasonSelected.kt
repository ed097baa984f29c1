/*
 * Renders the review dialog's feedback-reason step from createPreviewConfig with a reason string
 * passed as the last argument. All three lambdas do nothing, so taps change nothing.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class PreviewFeedbackReasonSelected : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        // Unlike the null previews, preselects the "repetitive" reason.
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
