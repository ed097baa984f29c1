/*
 * Shows an in-app review prompt as one AlertDialog that moves through three steps held in local
 * state. Each recomposition picks, by the current step, the title, body, button labels and button
 * actions that feed the dialog's slots. Confirming the initial prompt moves to the final
 * confirmation, and declining it moves to the feedback-reason prompt. From the final step, confirm
 * calls onRequestReviewFlow and decline calls onDismiss. From the feedback step, submit reports
 * the chosen reason key and calls onDismiss. Every button press and every shown step is reported
 * through onAction.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.dallaza.firstapp.native_content.DialogColorsModel
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.dialogs.DialogDismissButton

@Composable
fun InAppReviewDialog(
    config: InAppReviewConfig,
    onAction: (DialogStep, InAppReviewAction, selectedReason: String?) -> Unit,
    onDismiss: () -> Unit,
    onRequestReviewFlow: () -> Unit,
    step: DialogStep = DialogStep.INITIAL_PROMPT,
    initialReasonKey: String? = null,
    model: DialogColorsModel = LocalCustomColorsPalette.current.dialogColors,
    ctaColor: Color = LocalCustomColorsPalette.current.ctaColor,
) {
    // The step parameter only seeds this state, since remember has no key; if a caller later
    // passes a different step, the dialog keeps its own.
    var currentStep by remember { mutableStateOf(step) }
    // Starts from initialReasonKey and persists across steps, so a non-null initial key lets the
    // feedback step submit without a tap.
    var selectedReasonKey by remember { mutableStateOf<String?>(initialReasonKey) }
    // Guards onDismissRequest so one outside tap or back press reports DISMISS and calls onDismiss
    // only once for the current step.
    var isReviewDismissing by remember { mutableStateOf(false) }

    // Runs on first composition and again on each step change, reporting VIEW for the newly shown
    // step and re-arming the dismiss guard.
    LaunchedEffect(currentStep) {
        onAction(currentStep, InAppReviewAction.VIEW, null)
        isReviewDismissing = false
    }

    // These are declared without initial values, so every branch of the when below must assign all
    // six for the code to compile.
    var title: @Composable () -> String
    var bodyText: @Composable () -> Unit
    var confirmText: @Composable () -> String
    var dismissText: @Composable () -> String?
    var confirmAction: () -> Unit
    var dismissAction: () -> Unit

    when (currentStep) {
        DialogStep.INITIAL_PROMPT -> {
            title = { config.initialTitleTextByLocale }
            bodyText = {
                Text(
                    text = config.initialBodyTextByLocale,
                    modifier = Modifier.fillMaxWidth(),
                    color = model.bodyTextColor,
                    style = Typography.paragraph_S,
                )
            }
            confirmText = { config.initialConfirmTextByLocale }
            dismissText = { config.initialDismissTextByLocale }
            // onAction reads currentStep before the assignment, so CONFIRM is reported for the
            // step the button was shown on.
            confirmAction = {
                onAction(currentStep, InAppReviewAction.CONFIRM, null)
                currentStep = DialogStep.FINAL_CONFIRMATION
            }
            // Declining the first prompt asks for a reason instead of closing the dialog.
            dismissAction = {
                onAction(currentStep, InAppReviewAction.DECLINE, null)
                currentStep = DialogStep.FEEDBACK_REASON_PROMPT
            }
        }

        DialogStep.FINAL_CONFIRMATION -> {
            title = { config.finalTitleTextByLocale }
            bodyText = {
                Text(
                    text = config.finalBodyTextByLocale,
                    modifier = Modifier.fillMaxWidth(),
                    color = model.bodyTextColor,
                    style = Typography.paragraph_S,
                )
            }
            confirmText = { config.finalConfirmTextByLocale }
            dismissText = { config.finalDismissTextByLocale }
            // onDismiss is not called here, so the dialog is not closed from this branch.
            confirmAction = {
                onAction(currentStep, InAppReviewAction.CONFIRM, null)
                onRequestReviewFlow()
            }
            dismissAction = {
                onAction(currentStep, InAppReviewAction.DECLINE, null)
                onDismiss()
            }
        }

        DialogStep.FEEDBACK_REASON_PROMPT -> {
            title = { config.feedbackTitleByLocale }
            bodyText =
                {
                    Column {
                        // Each entry supplies a key that is stored on tap and a text that is
                        // displayed; selection is a single key, so tapping another row replaces
                        // it.
                        val reasons = config.feedbackReasonsByLocale
                        if (reasons.isNotEmpty()) {
                            reasons.forEach { (key, text) ->
                                SelectableReasonRow(
                                    text = text,
                                    selected = (key == selectedReasonKey),
                                    onClick = { selectedReasonKey = key },
                                )
                            }
                        } else {
                            // With no reasons and no initialReasonKey, selectedReasonKey stays
                            // null, so the submit button stays disabled.
                            Text(
                                text = "Feedback options are currently unavailable.",
                                modifier = Modifier.fillMaxWidth(),
                                color = model.bodyTextColor,
                                style = Typography.paragraph_S,
                            )
                        }
                    }
                }
            confirmText = { config.feedbackConfirmTextByLocale }
            // Returning null makes the dismissButton slot render nothing, so this step offers only
            // submit or an outside dismiss.
            dismissText = { null }
            // The reported key may be the preset initialReasonKey if the user never tapped a row.
            confirmAction = {
                onAction(currentStep, InAppReviewAction.CONFIRM, selectedReasonKey)
                onDismiss()
            }
            dismissAction = {
                onAction(currentStep, InAppReviewAction.DISMISS, null)
                onDismiss()
            }
        }
    }

    // The confirm button is enabled on every step except the feedback step, where it needs a
    // selected reason.
    AlertDialog(
        onDismissRequest = {
            if (!isReviewDismissing) {
                // The flag is set before the callbacks, so a second dismiss request arriving
                // before the step changes is ignored.
                isReviewDismissing = true
                onAction(currentStep, InAppReviewAction.DISMISS, null)
                onDismiss()
            }
        },
        confirmButton = {
            Button(
                onClick = confirmAction,
                enabled = (currentStep != DialogStep.FEEDBACK_REASON_PROMPT) || (selectedReasonKey != null),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = ctaColor,
                    contentColor = model.buttonTextColor,
                    disabledContentColor = model.buttonDisabledTextColor,
                ),
            ) {
                // Labels are kept to one line with an ellipsis, so long text or a large font scale
                // truncates instead of growing the button.
                Text(
                    text = confirmText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.paragraph_S,
                )
            }
        },
        dismissButton = {
            dismissText()?.let {
                DialogDismissButton(
                    text = it,
                    colors = model,
                    onClick = dismissAction,
                    outlined = config.isOutlineDeclineButton,
                )
            }
        },
        title = {
            Text(
                text = title(),
                modifier = Modifier.fillMaxWidth(),
                color = model.titleTextColor,
                style = Typography.headline_S,
            )
        },
        text = bodyText,
        containerColor = model.backgroundColor,
    )
}

/**
 * Every string map has only an "en" entry, and feedbackReasons nests a map from reason key to
 * label inside that locale; isOutlineDeclineButton is not passed.
 */
internal fun createPreviewConfig(): InAppReviewConfig =
    InAppReviewConfig(
        enabled = true,
        initialTitleText = mapOf("en" to "Let us know how we’re doing"),
        initialBodyText =
            mapOf("en" to "Your opinion matters! Our team is dedicated to improving your experience."),
        initialConfirmText = mapOf("en" to "Sure!"),
        initialDismissText = mapOf("en" to "No, thanks."),
        finalTitleText = mapOf("en" to "Rate our app"),
        finalBodyText = mapOf("en" to "Would you like to share your review with us?"),
        finalConfirmText = mapOf("en" to "Rate Now"),
        finalDismissText = mapOf("en" to "No, thanks."),
        feedbackTitle =
            mapOf("en" to "What is the top reason you are not enjoying the app?"),
        feedbackReasons =
            mapOf("en" to mapOf("interrupts" to "It interrupts me",
                "not_interesting" to "The content isn't interesting",
                "repetitive" to "The content is too repetitive")),
        feedbackConfirmText = mapOf("en" to "Submit Feedback"),
    )
