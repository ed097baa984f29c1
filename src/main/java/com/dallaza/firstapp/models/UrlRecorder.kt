/*
 * Gson model that reads the "selected_user" JSON array into integers, which findNumbInJsonList
 * searches.
 */
package com.dallaza.firstapp.models

import com.google.gson.annotations.SerializedName

data class UrlRecorder(
    @SerializedName("selected_user")
    val selected_user: List<Int>
)
