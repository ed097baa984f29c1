/*
 * Parcelable value holding one tapped widget item's image, link, position, title and optional
 * package name.
 */
package com.dallaza.firstapp.widgets.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapData(
    val imageUrl: String,
    val url: String,
    val position: Int,
    val title: String,
    val packageName: String?,
) : Parcelable
