package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview4 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Renders unless p2's low two bits are 2 and the composer allows skipping.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // Same FINAL_CONFIRMATION setup as the preview before, so both render alike.
            InAppReviewDialog(
                config,
                { step, action, text -> },
                {},
                {},
                DialogStep.FINAL_CONFIRMATION,
                null,
                null,
                0L,
                p1,
                28080,
                224,
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
