/*
 * Gives each widget size a numeric code and derives its row count, its app capacity and whether it
 * shows marquee buttons.
 */
package com.dallaza.firstapp.posseCommon

enum class WidgetSize(val code: Int) {
    APPS_ONLY(200),
    APPS_ONLY_TWO_ROWS(201),
    SMALL(202),
    ONE_ROW(203),
    TWO_ROWS(204);

    /**
     * Max number of items to display in a row
     */
    companion object {
        private const val GRID_SIZE_4 = 4
    }

    fun hasMarqueeButtons(): Boolean {
        return !arrayListOf(APPS_ONLY, APPS_ONLY_TWO_ROWS, SMALL)
            .contains(this)
    }

    /**
     * Multiplies the row count by four items per row, so TWO_ROWS allows 2 × 4 = 8 apps.
     */
    fun maxNumberOfApps(): Int {
        return maxNumberOfRows() * GRID_SIZE_4
    }

    fun maxNumberOfRows(): Int {
        return when (this) {
            APPS_ONLY, SMALL, ONE_ROW -> 1
            TWO_ROWS, APPS_ONLY_TWO_ROWS -> 2
        }
    }

}
