package com.dallaza.firstapp

import com.google.gson.annotations.SerializedName

/**
 * Tells whether the user has scrolled down on the page.
 */
data class ScrollStateData(
    @SerializedName("isScrolledDown")
    val isScrolledDown: Boolean
)
