package com.dallaza.firstapp.widgets.domain

/**
 * Space around the content: left and right margins and the height left unused.
 */
data class Rectangle(val left: Int, val top: Int, val right: Int)
