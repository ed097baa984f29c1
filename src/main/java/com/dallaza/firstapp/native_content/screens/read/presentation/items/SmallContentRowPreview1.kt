package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SmallContentRowPreview1() {
    // The click handler ignores all five arguments, so taps do nothing in this preview.
    SmallContentRow(
        contentEvent = createPreviewContentEvent(),
        position = 0,
        actionTypeForTracking = "Read",
        pageId = 0,
        forceDarkLogo = false,
        onClick = { _, _, _, _, _ -> }
    )
}
