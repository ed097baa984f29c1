/*
 * Holds a page location's pathname, plus optional search and hash, read by Gson from those keys.
 */
package com.dallaza.firstapp

import com.google.gson.annotations.SerializedName

data class PageData(
    @SerializedName("pathname") val pathname: String,
    @SerializedName("search") val search: String?,
    @SerializedName("hash") val hash: String?,
)
