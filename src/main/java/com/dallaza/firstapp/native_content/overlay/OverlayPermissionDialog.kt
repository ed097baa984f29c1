/*
 * Shows a modal dialog asking the user to grant the overlay permission, with its wording taken
 * from an OverlayPermissionConfig. Each text in the config falls back to a string resource when it
 * is blank. The host supplies three callbacks: onView runs when the dialog first appears, onAccept
 * runs from the confirm button, and onIgnore runs from the decline button or any dismissal. The
 * body text is drawn by a separate content composable, and three previews render the dialog with a
 * default config.
 */
package com.dallaza.firstapp.native_content.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.DialogColorsModel
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.dialogs.DialogDismissButton

/**
 * Colors default to the values in LocalCustomColorsPalette, so callers pass them only to override
 * the theme.
 */
@Composable
fun OverlayPermissionDialog(
    onAccept: () -> Unit,
    onIgnore: () -> Unit,
    onView: () -> Unit,
    config: OverlayPermissionConfig,
    colors: DialogColorsModel = LocalCustomColorsPalette.current.dialogColors,
    ctaColor: Color = LocalCustomColorsPalette.current.ctaColor
) {

    // The app name is used only as the format argument of the fallback rationale string.
    val appName = stringResource(R.string.app_name)

    // A config text that is empty or only whitespace makes ifBlank read the resource string
    // instead, so a config value that is just spaces never reaches the screen.
    val titleText = config.titleTextByLocale.ifBlank { stringResource(R.string.overlay_permission_title) }
    val rationale = config.rationaleTextByLocale.ifBlank { stringResource(R.string.overlay_permission_rationale, appName) }

    val accept = config.acceptTextByLocale.ifBlank { stringResource(R.string.overlay_permission_accept) }
    val forward = config.declineTextByLocale.ifBlank { stringResource(R.string.overlay_permission_dismiss) }

    // The Unit key makes this effect run once when the dialog enters composition, not on each
    // recomposition; it runs again only if the dialog leaves composition and comes back.
    LaunchedEffect(Unit) {
        onView()
    }

    // Back press and taps outside the dialog both call onIgnore, the same as the decline button,
    // so the caller cannot tell these apart.
    AlertDialog(
        onDismissRequest = onIgnore,
        confirmButton = {
            Button(
                onClick = onAccept,
                colors = ButtonDefaults.textButtonColors(containerColor = ctaColor),
            ) {
                // A single line with an ellipsis keeps a long accept label from making the button
                // taller.
                Text(
                    text = accept,
                    color = colors.buttonTextColor,
                    style = Typography.paragraph_S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        dismissButton = {
            if (config.showDeclineButton)
                DialogDismissButton(
                    text = forward,
                    onClick = onIgnore,
                    outlined = config.isOutlineDeclineButton,
                    colors = colors
                )
        },
        title = {
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth(1f),
                color = colors.titleTextColor,
                textAlign = TextAlign.Center,
                style = Typography.headline_S,
            )
        },
        text = {
            OverlayPermissionDialogContent(
                text = rationale,
                model = colors
            )
        },
        containerColor = colors.backgroundColor,
        properties = DialogProperties(
            dismissOnBackPress = true,
        )
    )
}

/**
 * Centers the rationale across the full width in the body text color from the given colors model.
 */
@Composable
fun OverlayPermissionDialogContent(text: String, model: DialogColorsModel) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(1f),
            text = text,
            color = model.bodyTextColor,
            textAlign = TextAlign.Center,
            style = Typography.paragraph_S,
        )
    }
}

/**
 * Renders the dialog with no-op callbacks and a default-constructed config.
 */
@Composable
@Preview
fun PreviewOverlayPermissionDialogCustomText() {

    OverlayPermissionDialog(
        onAccept = {},
        onIgnore = {},
        onView = {},
        config = OverlayPermissionConfig(

        )
    )
}

@Composable
@Preview
fun PreviewOverlayPermissionDialogLongLabels() {

    OverlayPermissionDialog(
        onAccept = {},
        onIgnore = {},
        onView = {},
        config = OverlayPermissionConfig(

        )
    )
}

@Composable
@Preview
fun PreviewOverlayPermissionDialogOutlinedDecline() {

    OverlayPermissionDialog(
        onAccept = {},
        onIgnore = {},
        onView = {},
        config = OverlayPermissionConfig(


        )
    )
}
