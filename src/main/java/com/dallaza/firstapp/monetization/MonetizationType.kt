/*
 * Pricing types for monetization; typeOfMonetization is the event's type parameter string.
 */
package com.dallaza.firstapp.monetization

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class MonetizationType(val typeOfMonetization: String) {
    CPC("cpc"), CPM("cpm")
}
