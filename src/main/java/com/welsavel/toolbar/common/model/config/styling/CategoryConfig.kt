package com.welsavel.toolbar.common.model.config.styling

/**
 * Config to set icon and assets for category screens
 * @property icon Icon shown on country and service cells
 * @property asset Asset shown on header of country and service screens
 */
data class CategoryConfig(var icon: Map<String, String>? = null, var asset: Map<String, String>? = null)
