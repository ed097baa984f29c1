package com.dallaza.firstapp.widgets.domain.entity

/**
 * An item shown by the content widget: an article or a creative.
 */
interface WidgetContent {
    val image: String
}
