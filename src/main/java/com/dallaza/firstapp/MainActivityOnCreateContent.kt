/*
 * Builds the activity's Compose UI from two activity fields. The activity's darkMode value drives
 * both the status-bar icon tint and AppTheme. Each route from the nav controller's back stack is
 * passed to nativeContentActivityViewModel.
 */
package com.dallaza.firstapp

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import com.dallaza.firstapp.native_content.AppTheme

internal class MainActivityOnCreateContent(
    private val activity: MainActivity,
    private val url: String?,
) {
    @Composable
    fun Content() {
        val controller = rememberNavController()

        val view = LocalView.current
        val isDark: Boolean = activity.darkMode.value
        // In edit mode the view's context may not be a real Activity, and the cast below would
        // then fail.
        if (!view.isInEditMode) {

            // Keyed on isDark, so the effect runs again and re-tints the status bar each time the
            // theme flips.
            DisposableEffect(isDark) {
                (view.context as Activity).window.let { window ->
                    WindowInsetsControllerCompat(window, view).run {
                        // With isDark true this sets false, so light icons are drawn for a dark
                        // bar.
                        isAppearanceLightStatusBars = !isDark
                    }
                }
                onDispose {
                }
            }
        }
        AppTheme(
            darkTheme = isDark,
            content = {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Initialization is delayed only for a non-blank url; a null url or one
                    // holding only spaces counts as absent.
                    activity.MainScreenView(
                        delayInitialization = !url.isNullOrBlank(),
                        navController = controller,
                        onBottomBarInitiated = {}
                    )
                }
            }
        )

        // Keyed on controller, so collection starts once and restarts only for a new controller.
        // Null routes are skipped.
        LaunchedEffect(controller) {
            controller.currentBackStackEntryFlow.collect { backStackEntry ->
                backStackEntry.destination.route?.let {
                    activity.nativeContentActivityViewModel.updateCurrentRoute(it)
                }
            }
        }
    }
}
