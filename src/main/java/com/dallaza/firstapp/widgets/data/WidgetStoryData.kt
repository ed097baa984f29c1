/*
 * Parcelable value bundling an article's id, category id, content provider and title.
 */
package com.dallaza.firstapp.widgets.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetStoryData(
    val articleId: String,
    val categoryId: String,
    val contentProvider: String,
    val title: String
) : Parcelable
