/*
 * Describes a tap on an app entry in a widget, reported as the app_tap event, with appName and url
 * passed to the base as title and link.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

@ExcludeFromJacocoGeneratedReport
internal data class WidgetAppTap(
    val monetizationType: MonetizationType,
    val widgetType: WidgetType,
    val position: Int,
    val appName: String,
    val url: String,
    private val appInstalled: Boolean,
    private val campaignId: String,
) : WidgetTapEvent(
    monetizationType = monetizationType,
    widgetType = widgetType,
    position = position,
    title = appName,
    link = url,
    eventName = "app_tap"
) {
    /**
     * Extends the six base pairs with app_on_device ("true" or "false") and campaign_id, giving
     * eight pairs; a null base payload stays null.
     */
    override val payload: Array<Pair<String, String>>?
        get() = super.payload
            ?.toMutableList()
            ?.let {
                // plus returns a new list, so the mutable copy only serves as its source.
                it.plus(
                    listOf(
                        Pair(APP_ON_DEVICE, appInstalled.toString()),
                        Pair(KEY_CAMPAIGN_ID, campaignId),
                    )
                )
            }
            ?.toTypedArray()

    private companion object {
        private const val APP_ON_DEVICE = "app_on_device"
        private const val KEY_CAMPAIGN_ID = "campaign_id"
    }
}
