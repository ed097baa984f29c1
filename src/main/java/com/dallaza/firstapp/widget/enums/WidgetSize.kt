package com.dallaza.firstapp.widget.enums

/**
 * Size class of the old news-reader widget, from its height (see WidgetInfo).
 */
enum class WidgetSize {
    SMALL,
    MEDIUM,
    LIST_VIEW,
}
