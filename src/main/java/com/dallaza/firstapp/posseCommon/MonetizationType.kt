/*
 * Names the two monetization kinds; fromString returns SPONSORED only for exactly "sponsored" and
 * HOUSE for any other value.
 */
package com.dallaza.firstapp.posseCommon

enum class MonetizationType(val type: String) {
    HOUSE("house"),
    SPONSORED("sponsored");

    companion object {
        fun fromString(value: String): MonetizationType {
            return if (value == SPONSORED.type) {
                SPONSORED
            } else {
                HOUSE
            }
        }
    }
}
