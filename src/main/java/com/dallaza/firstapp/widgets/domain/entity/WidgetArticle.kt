/*
 * A widget content item with an image string and a logoDarkId, compared by value.
 */
package com.dallaza.firstapp.widgets.domain.entity

data class WidgetArticle(
    override val image: String,
    val logoDarkId: String,
) : WidgetContent
