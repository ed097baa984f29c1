/*
 * A widget content item carrying only its image string, compared by value.
 */
package com.dallaza.firstapp.widgets.domain.entity

data class WidgetCreative(
    override val image: String,
) : WidgetContent
