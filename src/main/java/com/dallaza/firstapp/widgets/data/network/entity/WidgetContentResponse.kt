package com.dallaza.firstapp.widgets.data.network.entity

/**
 * The widget content feed: its articles and creatives, in feed order.
 */
data class WidgetContentResponse(val data: List<Any>)
