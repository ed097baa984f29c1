/*
 * Holds composable route contents for navigation: one draws nothing, and one shows a license
 * screen built from a route argument.
 */
package com.dallaza.firstapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewScreen
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

val emptyRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { }

/**
 * Reads the URL-encoded "license-text" argument, treating a missing one as empty, and decodes it
 * as UTF-8, so "a+b%21" becomes "a b!".
 */
val licenseViewContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backEntry ->
    val encodedLicenseText = backEntry.arguments?.getString("license-text") ?: ""
    val decodedLicenseText = URLDecoder.decode(encodedLicenseText, StandardCharsets.UTF_8.toString())
    LicenseViewScreen(decodedLicenseText)
}
