/*
 * An immutable pair of image and logo URLs, compared by value.
 */
package com.dallaza.firstapp.widgets.domain.entity

data class LocalWidgetArticle(
    val imageUrl: String,
    val logoUrl: String,
)
