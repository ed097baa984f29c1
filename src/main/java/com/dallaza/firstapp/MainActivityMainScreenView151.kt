/*
 * Navigates to the fsd_webview route carrying the stored extra URL, and does nothing when that URL
 * is null or empty.
 */
package com.dallaza.firstapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

private fun launchFsdWebview(
    extraUrlState: MutableState<String?>,
    navController: NavHostController,
) {
    val extraUrl = extraUrlState.value
    if (!extraUrl.isNullOrEmpty()) {
        // Encoding stops slashes and query characters in the URL from splitting the route.
        val encoded = Uri.encode(extraUrl)
        val route = "fsd_webview/$encoded"
        navController.navigate(route, MainActivityExternalSyntheticLambda8(1))
    }
}
