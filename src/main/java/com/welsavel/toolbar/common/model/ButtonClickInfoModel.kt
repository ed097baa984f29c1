/*
 * Carries the values gathered for one button click as an immutable value.
 */
package com.welsavel.toolbar.common.model

/**
 * useDarkMode has no default, so every call must pass it, even as null.
 */
data class ButtonClickInfoModel(
    val buttonLink: String? = null,
    val utmSource: String? = null,
    val mpid: String = "",
    val sessionId: String = "",
    val utmMedium: String? = null,
    val fbExperiment: String? = null,
    val fbVariant: String? = null,
    val appVersion: String? = null,
    val latStr: String? = null,
    val lngStr: String? = null,
    val useTrustedWebActivity: Boolean = true,
    val iconDefaultLabel: String? = null,
    val useDarkMode: Boolean?
)
