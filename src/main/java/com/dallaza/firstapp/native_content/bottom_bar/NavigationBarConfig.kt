package com.dallaza.firstapp.native_content.bottom_bar

import androidx.annotation.Keep

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Configuration for the navigation bar with a list of tabs.
 * 
 * @property tabs List of configurations for each tab in the navigation bar
 */
@Keep
@ExcludeFromJacocoGeneratedReport
internal data class NavigationBarConfig(val tabs: List<NavigationBarTabConfig>)
