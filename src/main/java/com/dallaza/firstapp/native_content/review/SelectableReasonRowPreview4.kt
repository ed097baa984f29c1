/*
 * Previews SelectableReasonRow with its selected flag set to true and an empty handler.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class SelectableReasonRowPreview4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectableReasonRow("This is a selected reason", true, {})
    }
}
