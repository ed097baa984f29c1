/*
 * Holds the interest id that Gson reads from the interestId JSON field.
 */
package com.dallaza.firstapp

import com.google.gson.annotations.SerializedName

data class InterestClickData(
    @SerializedName("interestId") val interestId: String
)
