package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class SelectableReasonRowPreview1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectableReasonRow("This is an unselected reason", false, {})
    }
}
