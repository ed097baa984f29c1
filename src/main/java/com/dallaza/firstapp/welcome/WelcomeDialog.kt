/*
 * Shows a one-time welcome dialog whose title, header, body and button text come from
 * WelcomeDialogConfig, falling back to bundled string resources when a configured text is blank.
 * Header and body go through parseLinks with three link annotations. The settings annotation hides
 * the dialog and then calls onSettingsClicked, while the terms and privacy annotations pass their
 * target to onLinkClicked. A saveable flag controls visibility; the button and outside taps clear
 * it and call onDismiss, but back press does not. The previews render it in both themes, once with
 * inline configured text and custom colors.
 */
package com.dallaza.firstapp.welcome

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.AppTheme
import com.dallaza.firstapp.native_content.DialogColorsModel
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer

@Composable
fun WelcomeDialogContent(
    onSettingsClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onDismiss: () -> Unit,
    welcomeDialogConfig: WelcomeDialogConfig,
    colors: DialogColorsModel = LocalCustomColorsPalette.current.dialogColors,
    ctaColor: Color = LocalCustomColorsPalette.current.ctaColor,
) {
    // Starts true and is only ever set to false. Because it is saveable, a dismissed dialog stays
    // hidden after the host is recreated, and nothing here brings it back.
    var showDialog by rememberSaveable { mutableStateOf(true) }
    val appName = stringResource(R.string.app_name)
    // takeIf turns blank config text into null, so an empty or whitespace-only string such as "  "
    // falls back to the resource. The same rule applies to header, body and button.
    val titleText = welcomeDialogConfig.titleTextByLocale.takeIf { it.isNotBlank() } ?: stringResource(R.string.welcome_dialog_title)
    // Only the bundled fallback is formatted with appName here; configured text is used as
    // returned by headerTextByLocale.
    val headerText = welcomeDialogConfig.headerTextByLocale.takeIf { it.isNotBlank() } ?: stringResource(R.string.welcome_dialog_header, appName)
    val bodyText = welcomeDialogConfig.bodyTextByLocale.takeIf { it.isNotBlank() } ?: stringResource(R.string.welcome_dialog_body, appName)

    // Clears showDialog before calling onSettingsClicked, so the dialog is gone once settings
    // open. The terms and privacy annotations do not touch showDialog, so the dialog stays up
    // behind those links.
    val onSettingsLinkAnnotationClicked = buildSettingsLinkAnnotation {
        showDialog = false
        onSettingsClicked()
    }
    val onTosLinkAnnotationClicked = buildTosLinkAnnotation(onLinkClicked)
    val onPrivacyPolicyLinkAnnotationClicked = buildPrivacyPolicyLinkAnnotation(onLinkClicked)

    // Header and body get the same three annotations, so any of the link tags works in either
    // text. The trailing lambda forwards whatever URL parseLinks hands it to onLinkClicked.
    val parsedHeaderText = parseLinks(
        headerText,
        onSettingsLinkAnnotationClicked,
        onTosLinkAnnotationClicked,
        onPrivacyPolicyLinkAnnotationClicked,
    ) { url -> onLinkClicked(url) }

    val parsedBodyText = parseLinks(
        bodyText,
        onSettingsLinkAnnotationClicked,
        onTosLinkAnnotationClicked,
        onPrivacyPolicyLinkAnnotationClicked,
    ) { url -> onLinkClicked(url) }

    val buttonText = welcomeDialogConfig.buttonTextByLocale.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.welcome_dialog_button)

    // When the flag is false nothing is composed, so the dialog disappears on the next
    // recomposition.
    if (showDialog) {
        // onDismissRequest and the confirm button do the same two steps, hiding the dialog and
        // then calling onDismiss. With dismissOnBackPress false, back press never reaches
        // onDismissRequest, but a tap outside still does.
        AlertDialog(
            title = {
                Text(
                    text = titleText,
                    style = Typography.headline_M.copy(color = colors.titleTextColor, textAlign = TextAlign.Start),
                )
            },
            text = {
                // Header and body are exposed to accessibility as a single merged, focusable node
                Column(modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = ""
                }.focusable()) {
                    BasicText(
                        text = parsedHeaderText,
                        style = Typography.paragraph_M.copy(color = colors.titleTextColor),
                    )
                    // Two spacers in a row double whatever gap a single GenericSpacer gives
                    // between header and body.
                    GenericSpacer()
                    GenericSpacer()
                    BasicText(
                        text = parsedBodyText,
                        style = Typography.paragraph_S.copy(color = colors.bodyTextColor),
                    )
                }
            },
            containerColor = colors.backgroundColor,
            onDismissRequest = {
                showDialog = false
                onDismiss()
            },
            confirmButton = {
                TextButton( onClick = {
                    showDialog = false
                    onDismiss()
                },
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = ButtonDefaults.textButtonColors(ctaColor)
                ){
                    // Long configured labels are capped at two lines and end in an ellipsis, which
                    // keeps the full-width button from growing taller.
                    Text(
                        text = buttonText,
                        color = colors.buttonTextColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = Typography.headline_S,
                    )
                }
            },
            properties = DialogProperties(dismissOnBackPress = false)
        )
    }
}

// Previews
@Preview
@Composable
fun WelcomeDialogPreview() {
    // The light preview passes false; the dark previews differ only by passing true.
    AppTheme(false) {
        WelcomeDialogContent(
            welcomeDialogConfig = WelcomeDialogConfigMock.sampleConfig,
            onSettingsClicked = {},
            onLinkClicked = {},
            onDismiss = {},
        )
    }
}

@Preview
@Composable
fun WelcomeDialogPreviewDark() {
    AppTheme(true) {
        WelcomeDialogContent(
            welcomeDialogConfig = WelcomeDialogConfigMock.sampleConfig,
            onSettingsClicked = {},
            onLinkClicked = {},
            onDismiss = {},
        )
    }
}

@Preview
@Composable
fun WelcomeDialogPreviewDarkWithConfig() {
    AppTheme(true) {
        // The inline maps carry the link tags that parseLinks handles, so this preview shows all
        // three links in header and body, drawn with custom colors and ctaColor.
        WelcomeDialogContent(
            welcomeDialogConfig = WelcomeDialogConfig(
                bodyText = mapOf("en" to "Test preview - body with <settings_link>Temporary settings link</settings_link>, <tos_link>Temporary TOS link</tos_link> and <privacy_policy_link>Temporary privacy policy link</privacy_policy_link>"),
                headerText = mapOf("en" to "Test preview - header {0} with <settings_link>Temporary settings link</settings_link>, <tos_link>Temporary TOS link</tos_link> and <privacy_policy_link>Temporary privacy policy link</privacy_policy_link>"),
                buttonText = mapOf("en" to "Test preview - button"),
                titleText = mapOf("en" to "Test preview - title"),
            ),
            onSettingsClicked = {},
            onLinkClicked = {},
            onDismiss = {},
            colors = DialogColorsModel(
                titleTextColor = Color.White,
                bodyTextColor = Color.White,
                buttonTextColor = Color.Black,
                backgroundColor = Color.Black,
            ),
            ctaColor = Color(0),
        )
    }
}

/**
 * The config the previews show: enabled, with the bundled texts.
 */
object WelcomeDialogConfigMock {
    /**
     * Only enabled is set, so every text keeps its default value.
     */
    val sampleConfig = WelcomeDialogConfig(enabled = true)
}
