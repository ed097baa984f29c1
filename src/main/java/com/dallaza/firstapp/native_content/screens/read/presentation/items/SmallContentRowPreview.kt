/*
 * Previews SmallContentRow with sample preview data at position zero and the logo hidden; the
 * click callback ignores all five arguments.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SmallContentRowPreview() {
    SmallContentRow(
        item = createPreviewContentEvent(),
        position = 0,
        contentSource = "Read",
        itemType = 0,
        showLogo = false,
        onContentClick = { _, _, _, _, _ -> }
    )
}
