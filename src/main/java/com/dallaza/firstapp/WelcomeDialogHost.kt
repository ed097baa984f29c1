package com.dallaza.firstapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.firstapp.welcome.WelcomeDialogContent
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel

@Composable
private fun WelcomeDialogHost(
    onNavigateToSettings: () -> Unit,
    activity: MainActivity,
    model: WelcomeDialogViewModel,
    onDismiss: () -> Unit
) {
    // Callbacks are remembered against their inputs, so WelcomeDialogContent gets the same lambda
    // instances across recompositions.
    WelcomeDialogContent(
        onNavigateToSettings = onNavigateToSettings,
        onGoToPrivacyPolicyClick = remember(activity) { navigateLambda(activity) },
        onDismissDialog = remember(model, onDismiss) { dismissLambda(model, onDismiss) },
        config = model.config,
    )
}
