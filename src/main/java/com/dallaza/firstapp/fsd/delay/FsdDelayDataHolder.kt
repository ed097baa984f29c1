/*
 * Gson target for the delay config; FsdDelayManagerImpl reads delay_time as seconds and treats
 * null as zero.
 */
package com.dallaza.firstapp.fsd.delay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Keep
data class FsdDelayDataHolder(
    @SerializedName("delay_time") val delay: Int?
)
