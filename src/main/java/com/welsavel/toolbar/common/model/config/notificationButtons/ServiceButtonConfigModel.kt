package com.welsavel.toolbar.common.model.config.notificationButtons

/**
 * Configuration for service buttons
 */
data class ServiceButtonConfigModel(
    val visibilityScope: String = "NONE",
    val title: Map<String, String>?,
    val link: Map<String, String>?,
    val imageLink: String?,
    val imageVisibilityScope: String?,
    val useTrustedWebActivity: Boolean?,
    val useInterstitial: Boolean?
)
