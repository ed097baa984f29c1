package com.dallaza.firstapp

import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.posseCommon.UrlParams
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils

/**
 * Where a page asked for by the bridge's LOAD_NAVIGATION event is loaded from.
 */
data class PageDataUrlData(val url: String, val dataSource: DataSource)

sealed interface DataSource {
    data object Generic : DataSource
}

internal object Analytics {
    /**
     * The URL of the navigation item whose route is destinationId, with the device's partner and
     * version filled in; the about page when no item has that route.
     */
    fun getDestinationUrl(
        nav: List<NavigationItem>,
        destinationId: String,
        nid: String?,
        clientVersion: String,
        partnerId: String,
        age: String?,
        gender: String?,
        urlTemplateUtils: UrlTemplateUtils,
        utmInfo: String?,
        aboutPageUrl: String,
        clickedAt: Long?,
    ): String {
        val item = nav.firstOrNull { it.route == destinationId } ?: return aboutPageUrl
        return urlTemplateUtils.replaceUrlParams(
            item.getUrl(urlTemplateUtils, utmInfo ?: "app"),
            UrlParams.PARTNER to partnerId,
            UrlParams.APP_VERSION to clientVersion,
        )
    }
}
