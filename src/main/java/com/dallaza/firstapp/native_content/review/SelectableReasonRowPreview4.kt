package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composer

class SelectableReasonRowPreview4 : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        if ((p2 and 3 != 2 || !p1.skipping)) {
            // Same selected arguments as the second row preview.
            SelectableReasonRow("This is a selected reason", true, {}, null, 0L, p1, 438)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
