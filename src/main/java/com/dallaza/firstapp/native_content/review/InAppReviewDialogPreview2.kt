package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview2 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Draws only when p2's low two bits differ from 2 or the composer cannot skip.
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
            // Jumps past this group's contents so the composer stays balanced.
            p1.skipToGroupEnd()
        }
    }
}
