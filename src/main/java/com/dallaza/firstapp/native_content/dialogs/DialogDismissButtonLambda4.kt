package com.dallaza.firstapp.native_content.dialogs

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

/**
 * Outlined variant like DialogDismissButtonOutlinedSample; its colors follow the palette the surrounding
 * composition provides.
 */
internal val DialogDismissButtonLambda4: @Composable () -> Unit = {
    val colors = LocalCustomColorsPalette.current.dialogColors
    DialogDismissButton(
        text = "No, thanks",
        onClick = {},
        outlined = true,
        colors = colors
    )
}
