package com.dallaza.firstapp.widgets.domain

/**
 * A width and height in pixels.
 */
data class SizeHolder(val width: Int, val height: Int)
