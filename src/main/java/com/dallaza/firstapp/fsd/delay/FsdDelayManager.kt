/*
 * Decides whether FSD may show at currentTime; FsdDelayManagerImpl compares it with first-open
 * time plus the configured delay.
 */
package com.dallaza.firstapp.fsd.delay

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
interface FsdDelayManager {
    fun checkFsdEligibility(currentTime: Long): Boolean
}
