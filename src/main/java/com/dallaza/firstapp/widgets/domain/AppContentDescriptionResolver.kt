package com.dallaza.firstapp.widgets.domain

/**
 * Spoken description of an app cell in the widget grid.
 */
interface AppContentDescriptionResolver {
    fun getAppContentDescription(
        name: String,
        row: Int,
        column: Int,
        rowsNumber: Int,
        columnsNumber: Int,
    ): String
}
