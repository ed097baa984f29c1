package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview8 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // Same arguments as the previous preview, "repetitive" and trailing ints included.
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
            // Ends the group when skipping, since nothing else is emitted here.
            p1.skipToGroupEnd()
        }
    }
}
