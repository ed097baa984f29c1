/*
 * Previews SmallContentRow with the same sample data and arguments as the plain preview, except
 * that showLogo is true; clicks do nothing.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SmallContentRowWithLogoPreview() {
    SmallContentRow(
        item = createPreviewContentEvent(),
        position = 0,
        contentSource = "Read",
        itemType = 0,
        showLogo = true,
        onContentClick = { _, _, _, _, _ -> }
    )
}
