package com.welsavel.toolbar.common.model.config

/**
 * Texts of the About Us screen, each mapping locale keys to text.
 */
data class AboutUsScreenConfig(
    var description: Map<String, String>? = null,
    var inAppCustomizeLabel: Map<String, String>? = null
)
