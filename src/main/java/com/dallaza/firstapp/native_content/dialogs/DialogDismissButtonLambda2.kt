package com.dallaza.firstapp.native_content.dialogs

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

/**
 * Borderless variant like DialogDismissButtonBorderlessSample, colored by the current composition's dialog
 * palette.
 */
internal val DialogDismissButtonLambda2: @Composable () -> Unit = {
    val colors = LocalCustomColorsPalette.current.dialogColors
    DialogDismissButton(
        text = "No, thanks",
        onClick = {},
        outlined = false,
        colors = colors
    )
}
