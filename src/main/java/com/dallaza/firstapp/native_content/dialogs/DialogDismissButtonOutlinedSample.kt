/*
 * Sample outlined dismiss button with a fixed label and a click that does nothing, colored by the
 * current dialog palette.
 */
package com.dallaza.firstapp.native_content.dialogs

import androidx.compose.runtime.Composable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

internal val DialogDismissButtonOutlinedSample: @Composable () -> Unit = {
    val colors = LocalCustomColorsPalette.current.dialogColors
    DialogDismissButton(
        text = "No, thanks",
        onClick = {},
        outlined = true,
        colors = colors
    )
}
