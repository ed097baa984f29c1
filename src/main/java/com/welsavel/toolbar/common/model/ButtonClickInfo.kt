/*
 * Carries the data gathered for a toolbar button click. Only useDarkMode has no default, so every
 * caller must pass it explicitly, even as null.
 */
package com.welsavel.toolbar.common.model

data class ButtonClickInfo(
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
