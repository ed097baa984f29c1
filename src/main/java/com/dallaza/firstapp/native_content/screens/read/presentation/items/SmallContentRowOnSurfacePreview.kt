/*
 * Previews the plain small row inside a Material Surface to show it against surface colours.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.items

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SmallContentRowOnSurfacePreview() {
    Surface {
        SmallContentRowPreview()
    }
}
