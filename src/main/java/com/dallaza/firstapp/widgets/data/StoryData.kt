/*
 * Holds one story's article URL, title, category and provider as a Parcelable value.
 */
package com.dallaza.firstapp.widgets.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryData (
    val articleUrl: String,
    val title: String,
    val categoryId: String,
    val contentProvider: String
) : Parcelable
