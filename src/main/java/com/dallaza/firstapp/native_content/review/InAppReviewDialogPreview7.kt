package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview7 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // Unlike the null previews, passes "repetitive" in the sixth position and different
            // trailing ints.
            InAppReviewDialog(
                config,
                { step, action, text -> },
                {},
                {},
                DialogStep.FEEDBACK_REASON_PROMPT,
                "repetitive",
                null,
                0L,
                p1,
                224688,
                192,
            )
        } else {
            // The skip branch must close this group to keep the composer balanced.
            p1.skipToGroupEnd()
        }
    }
}
