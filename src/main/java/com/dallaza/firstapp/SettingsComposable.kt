/*
 * Registers the "nav_settings" destination and renders SettingsScreen with the activity's support
 * fragment manager. Its SettingsViewModel is scoped to that destination's back stack entry.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dallaza.firstapp.native_content.screens.settings.SettingsScreen
import com.dallaza.firstapp.native_content.screens.settings.SettingsViewModel

@Suppress("FunctionName")
fun NavGraphBuilder.SettingsComposable(navController: NavHostController, activity: MainActivity) = composable("nav_settings")
{ backStack ->
    // Scope ViewModel to settings home page back stack entry
    val homeBackStack = remember(backStack) { navController.getBackStackEntry("nav_settings") }
    // With an explicit owner, recompositions get the same instance for as long as that entry stays
    // on the back stack.
    val settingsVm: SettingsViewModel = hiltViewModel(viewModelStoreOwner = homeBackStack)
    SettingsScreen(model = settingsVm, navController = navController, manager = activity.supportFragmentManager)
}
