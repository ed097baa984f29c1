/*
 * Lists monetization sources; sourceName is the string the tracker sends as the event's source.
 */
package com.dallaza.firstapp.monetization

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class MonetizationSource(val sourceName: String) {
    DTX("dtx"),
    GAM("gam"),
    OUTBRAIN("outbrain")
}
