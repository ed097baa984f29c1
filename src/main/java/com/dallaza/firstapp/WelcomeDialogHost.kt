/*
 * Shows the welcome dialog content. Settings clicks go to the caller, link clicks go to the
 * activity's article opener, and dismissal goes to the caller's callback.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.firstapp.welcome.WelcomeDialogContent
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel

@Composable
fun WelcomeDialogHost(
    onNavigateToSettings: () -> Unit,
    activity: MainActivity,
    model: WelcomeDialogViewModel,
    onDismiss: () -> Unit
) {
    WelcomeDialogContent(
        onSettingsClicked = onNavigateToSettings,
        onLinkClicked = remember(activity) {
            { url: String -> activity.linkUtils.openArticleLink(activity, url, activity.supportFragmentManager) }
        },
        onDismiss = remember(model, onDismiss) { { onDismiss() } },
        welcomeDialogConfig = model.getConfig(),
    )
}
