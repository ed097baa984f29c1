package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview1 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Renders unless the low two bits of p2 equal 2 and the composer says skipping is allowed.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            InAppReviewDialog(
                config,
                { step, action, text -> },
                {},
                {},
                DialogStep.INITIAL_PROMPT,
                null,
                null,
                0L,
                p1,
                28080,
                224,
            )
        } else {
            // Skipping must still close the current group so the composer stays balanced.
            p1.skipToGroupEnd()
        }
    }
}
