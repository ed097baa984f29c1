/*
 * Groups the UTM source, UTM medium and default icon label values.
 */
package com.welsavel.toolbar.common.model

data class PlayStoreUriBundle(
    val utmSource: String?,
    val utmMedium: String?,
    val iconDefaultLabel: String?,
)
