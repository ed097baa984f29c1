/*
 * Gson model that reads a JSON object's "sites" array into a list of strings.
 */
package com.dallaza.firstapp.models

import com.google.gson.annotations.SerializedName

data class StringList(
    @SerializedName("sites")
    val sites: List<String>
)
