/*
 * Describes a tap on a promo item in a widget, sent as promo_tap with monetization type fixed to
 * HOUSE and widget type to ESSENTIALS. Callers supply only position, title, link and
 * promo-specific details, and the base class builds the shared fields.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

@ExcludeFromJacocoGeneratedReport
internal class WidgetPromoTap(
    position: Int,
    title: String,
    url: String,
    private val imageFileName: String,
    private val interestUid: String,
    private val interestLabel: String,
    private val ownerUID: String,
    private val owner: String,
    private val promote: Boolean,
    private val appInstalled: Boolean,
) : WidgetTapEvent(
    monetizationType = MonetizationType.HOUSE,
    widgetType = WidgetType.ESSENTIALS,
    position = position,
    title = title,
    link = url,
    eventName = "promo_tap",
) {
    /**
     * Appends seven promo pairs after the six base pairs, thirteen in total, in the order added
     * below; the booleans become "true" or "false".
     */
    override val payload: Array<Pair<String, String>>?
        get() = super.payload
            ?.toMutableList()
            ?.also {
                it.add(Pair(KEY_IMAGE_FILENAME, imageFileName))
                it.add(Pair(KEY_INTEREST_UID, interestUid))
                it.add(Pair(KEY_INTEREST_LABEL, interestLabel))
                it.add(Pair(KEY_PROMOTE, promote.toString()))
                // The owner fields go under publisher keys: ownerUID as publisher_id and owner as
                // publisher_label.
                it.add(Pair(KEY_PUBLISHER_UID, ownerUID))
                it.add(Pair(KEY_PUBLISHER_LABEL, owner))
                it.add(Pair(KEY_APP_ON_DEVICE, appInstalled.toString()))
            }
            ?.toTypedArray()

    private companion object {
        const val KEY_APP_ON_DEVICE = "app_on_device"
        const val KEY_IMAGE_FILENAME = "image_filename"
        const val KEY_INTEREST_LABEL = "interest_label"
        const val KEY_INTEREST_UID = "interest_uid"
        const val KEY_PROMOTE = "promote"
        const val KEY_PUBLISHER_LABEL = "publisher_label"
        const val KEY_PUBLISHER_UID = "publisher_id"
    }
}
