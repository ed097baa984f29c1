/*
 * Promo tap event with fixed HOUSE monetization, ATT widget type and event name promo_tap; it adds
 * the image file name to the base tap payload.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.analytics

import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

class WidgetPromoTap(
    position: Int,
    title: String,
    url: String,
    imageFileName: String,
) : WidgetTapEvent(
    monetizationType = MonetizationType.HOUSE,
    widgetType = WidgetType.ATT,
    position = position,
    label = title,
    url = url,
    eventName = "promo_tap",
) {
    private val imageFileName: String

    init {
        this.imageFileName = imageFileName
    }

    /**
     * Copies the six base pairs into a mutable list and appends image_filename, so it comes last.
     */
    override fun getPayload(): Array<Pair<String, String>> {
        return super.getPayload().toMutableList().apply {
            this.add(Pair("image_filename", imageFileName))
        }.toTypedArray()
    }

    private companion object {
    }
}
