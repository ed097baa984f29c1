/*
 * Sample borderless dismiss button with a fixed label and a click that does nothing.
 */
package com.dallaza.firstapp.native_content.dialogs

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

/**
 * Colors come from whatever palette is provided above this composition.
 */
internal val DialogDismissButtonBorderlessSample: @Composable () -> Unit = {
    val colors = LocalCustomColorsPalette.current.dialogColors
    DialogDismissButton(
        text = "No, thanks",
        onClick = {},
        outlined = false,
        colors = colors
    )
}
