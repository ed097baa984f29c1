/*
 * Previews SelectableReasonRow unselected (false), with sample text and an empty click handler.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class SelectableReasonRowPreview3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectableReasonRow("This is an unselected reason", false, {})
    }
}
