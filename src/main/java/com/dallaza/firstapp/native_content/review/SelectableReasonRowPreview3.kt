package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class SelectableReasonRowPreview3 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Same unselected arguments as the first row preview.
        if ((p2 and 3 != 2 || !p1.skipping)) {
            SelectableReasonRow("This is an unselected reason", false, {}, null, 0L, p1, 438)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
