/*
 * Maps category keys to CategoryConfig; the map may be null.
 */
package com.welsavel.toolbar.common.model.config.styling

data class ThemeSet (var categories: Map<String, CategoryConfig>? = null
)
