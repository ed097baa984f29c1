/*
 * Pairs a license row's title string resource id with its tap action.
 */
package com.dallaza.firstapp.native_content.screens.settings.license

data class LicenseItem(
    val title: Int,
    val onNavigateToLicense: () -> Unit,
)
