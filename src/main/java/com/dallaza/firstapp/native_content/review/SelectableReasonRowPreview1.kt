package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class SelectableReasonRowPreview1 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Draws unless p2's low two bits equal 2 and skipping is allowed.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            SelectableReasonRow("This is an unselected reason", false, {}, null, 0L, p1, 438)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
