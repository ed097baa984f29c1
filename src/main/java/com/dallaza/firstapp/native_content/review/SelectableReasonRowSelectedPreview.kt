/*
 * Previews SelectableReasonRow selected (true). Its arguments are the same as
 * SelectableReasonRowPreview4's.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class SelectableReasonRowSelectedPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectableReasonRow("This is a selected reason", true, {})
    }
}
