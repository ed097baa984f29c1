package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview6 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Draws only when p2's low two bits are not 2 or the composer cannot skip.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // Identical arguments to the previous preview, so the output matches it.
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
