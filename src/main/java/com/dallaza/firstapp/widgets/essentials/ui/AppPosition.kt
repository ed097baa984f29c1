/*
 * Plain value that pairs a page and a position on it with an optional package name and an excluded
 * flag.
 */
package com.dallaza.firstapp.widgets.essentials.ui

data class AppPosition(
    val page: Int,
    val posOnPage: Int,
    val packageName: String?,
    val excluded: Boolean
)
