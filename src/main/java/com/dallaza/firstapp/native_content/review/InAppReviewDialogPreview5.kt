package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview5 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Renders unless the low two bits of p2 equal 2 while the composer is skipping.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // FEEDBACK_REASON_PROMPT with both nullable arguments null, so no text is passed in.
            InAppReviewDialog(
                config,
                { step, action, text -> },
                {},
                {},
                DialogStep.FEEDBACK_REASON_PROMPT,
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
