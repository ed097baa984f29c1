/*
 * Registers the "nav_settings_add_licenses" destination and shows the additional license list
 * there. The screen gets a LicenseViewModel whose lifetime is tied to that destination's back
 * stack entry, not to the composition.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dallaza.firstapp.native_content.screens.settings.license.AdditionalLicenseListScreen
import com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewModel

@Suppress("FunctionName")
fun NavGraphBuilder.AdditionalLicensesComposable(navController: NavHostController) = composable("nav_settings_add_licenses")
{ backStack ->
    // Scope ViewModel to second settings-licenses page back stack entry
    val addLicensesBackStack = remember(backStack) {
        // Looks the entry up by the destination's own route; remember keyed on backStack repeats
        // the lookup only when a different entry arrives.
        navController.getBackStackEntry("nav_settings_add_licenses")
    }
    val additionalLicensesVm: LicenseViewModel = hiltViewModel(viewModelStoreOwner = addLicensesBackStack)
    AdditionalLicenseListScreen(model = additionalLicensesVm, navController = navController)
}
