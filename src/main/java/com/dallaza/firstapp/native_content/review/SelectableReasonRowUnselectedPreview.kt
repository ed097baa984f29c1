/*
 * Previews a reason row in its unselected state; the empty click lambda keeps it unselected.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class SelectableReasonRowUnselectedPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectableReasonRow("This is an unselected reason", false, {})
    }
}
