/*
 * Value type for one notification service button's settings; only visibilityScope has a default
 * ("NONE"), the other fields are nullable and must be passed.
 */
package com.welsavel.toolbar.common.model.config.notificationButtons

data class ServiceButtonConfig(
    val visibilityScope: String = "NONE",

    val title: Map<String, String>?,
    val link: Map<String, String>?,
    val imageLink: String?,
    val imageVisibilityScope: String?,
    val useTrustedWebActivity: Boolean?,
    val useInterstitial: Boolean?

)
