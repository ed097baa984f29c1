/*
 * Registers the "nav_settings_licenses" destination and shows LicenseScreen with the activity's
 * support fragment manager. The screen's LicenseViewModel is scoped to that destination's back
 * stack entry, so it lasts while the entry does.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dallaza.firstapp.native_content.screens.settings.license.LicenseScreen
import com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewModel

@Suppress("FunctionName")
fun NavGraphBuilder.LicenseComposable(navController: NavHostController, activity: MainActivity) = composable("nav_settings_licenses")
{ backStack ->
    // Scope ViewModel to settings-licenses page back stack entry
    val licensesBackStack = remember(backStack) {
        // Uses the same route as the enclosing destination, so the lookup finds the topmost entry
        // for it; remember repeats it only when a new backStack entry arrives.
        navController.getBackStackEntry("nav_settings_licenses")
    }
    val licensesVm: LicenseViewModel = hiltViewModel(viewModelStoreOwner = licensesBackStack)
    LicenseScreen(
        viewModel = licensesVm,
        navController = navController,
        fragmentManager = activity.supportFragmentManager
    )
}
