/*
 * App record with all fields nullable; filterModels drops incomplete entries.
 */
package com.dallaza.firstapp.widgets.data

data class App(
    val url: String?,
    val name: String?,
    val imageUrl: String?,
    val appId: String?,
    val position: Int?,
    val campaignId: String?,
)
