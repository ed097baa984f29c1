/*
 * Fixed float sizes for the bottom bar layout; the vertical outline padding is tied to the card
 * corner radius.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
internal object BottomBarConstants {
    const val ICON_SIZE = 18f
    const val BAR_HEIGHT = 58f
    const val CARD_BORDER_RADIUS = 12f
    const val PADDING_OUTLINE_HORIZONTAL = 6f
    /**
     * Follows CARD_BORDER_RADIUS, so changing the radius also changes this padding (currently 12).
     */
    const val PADDING_OUTLINE_VERTICAL = CARD_BORDER_RADIUS

}
