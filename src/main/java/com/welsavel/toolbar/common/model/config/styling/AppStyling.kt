package com.welsavel.toolbar.common.model.config.styling

import android.content.res.Configuration

/**
 * Stylings for the Application
 *
 * @property colorSet Colors used by the application
 * @property themeSet Themes used by the system application
 * @property buttonOutline Whether to include button outline or not
 * @property buttonOutlineOs12 Whether to include button outline or not in OS 12
 * @property font Font file used by the application
 * @property uiMode UI mode - DARK/LIGHT
 */
data class AppStyling(
    val colorSet: ColorSet? = null,
    val themeSet: ThemeSet? = null,
    var buttonOutline: Boolean = true,
    var buttonOutlineOs12: Boolean = false,
    var font: String? = null,
    var uiMode: Int = Configuration.UI_MODE_NIGHT_UNDEFINED
)
