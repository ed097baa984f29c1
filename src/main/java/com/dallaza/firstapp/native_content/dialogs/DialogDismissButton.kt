/*
 * Draws a dialog's dismiss action as a one-line text button, ellipsized when too long. A flag
 * picks between an outlined style and a borderless style. Both styles take their colors from the
 * given DialogColorsModel and use the paragraph_S text style.
 */
package com.dallaza.firstapp.native_content.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallaza.firstapp.native_content.DialogColorsModel
import com.dallaza.firstapp.native_content.Typography

/**
 * The modifier is passed to whichever button is chosen, so sizing applies to both styles.
 */
@Composable
fun DialogDismissButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    outlined: Boolean,
    colors: DialogColorsModel
) {
    if (outlined) {
        // The border and the label both use dismissOutlineColor, so they match. copy keeps the
        // other outlined defaults.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            border = BorderStroke(1.dp, colors.dismissOutlineColor),
            colors = ButtonDefaults.outlinedButtonColors()
                .copy(
                    contentColor = colors.dismissOutlineColor
                )
        ) {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.paragraph_S
            )
        }
    } else {
        // In the borderless style, the label color comes from dismissTextColor and is set on the
        // Text itself.
        TextButton(onClick = onClick, modifier = modifier) {
            Text(
                text = text,
                color = colors.dismissTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.paragraph_S
            )
        }
    }
}
