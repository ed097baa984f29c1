/*
 * Holds one monetization record: pricing type, originating source and raw, unscaled value.
 */
package com.dallaza.firstapp.monetization

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class MonetizationData(
    val type: MonetizationType,
    val source: MonetizationSource,
    val value: Double
)
