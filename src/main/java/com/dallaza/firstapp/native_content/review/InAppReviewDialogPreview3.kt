package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class InAppReviewDialogPreview3 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if ((p2 and 3 != 2 || !p1.skipping)) {
            val config = createPreviewConfig()
            // Shows FINAL_CONFIRMATION; the callbacks do nothing and both nullable arguments are
            // null.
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
            // The skip branch must end the group, or composer state goes out of step.
            p1.skipToGroupEnd()
        }
    }
}
