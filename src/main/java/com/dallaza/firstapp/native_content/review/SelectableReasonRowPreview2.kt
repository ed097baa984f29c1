package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class SelectableReasonRowPreview2 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if ((p2 and 3 != 2 || !p1.skipping)) {
            // Selected state; the click lambda does nothing, so the row cannot change.
            SelectableReasonRow("This is a selected reason", true, {}, null, 0L, p1, 438)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
