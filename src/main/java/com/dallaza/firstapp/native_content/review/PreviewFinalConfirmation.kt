package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class PreviewFinalConfirmation : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        // Shows FINAL_CONFIRMATION; the callbacks do nothing and no reason is preselected.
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
