package com.dallaza.firstapp.widgets.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding optional back and next button configs, read from the keys btn_back and
 * btn_next.
 */
data class MarqueeButtonsConfigHolder(
    @SerializedName("btn_back") val btnBackConfig: IconButtonConfig?,
    @SerializedName("btn_next") val btnNextConfig: IconButtonConfig?
)
