/*
 * Holds a position offset that can be stepped, cleared, or applied to a position within a count.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface ContentOffsetStorage {
    val positionOffset: Int
    fun offsetPosition(position: Int, count: Int): Int
    fun clearPositionOffset()
    fun nextPosition()
    fun previousPosition()
}
