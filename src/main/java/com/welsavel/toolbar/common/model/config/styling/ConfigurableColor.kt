package com.welsavel.toolbar.common.model.config.styling

/**
 * A colour as text (e.g. "#FF112233") for light and for dark mode; either may be absent.
 */
data class ConfigurableColor(
    val light: String? = null,
    val dark: String? = null
)
