/*
 * Keeps one integer offset in shared preferences and uses it to shift list positions, so the item
 * shown at a slot can be rotated. nextPosition and previousPosition move the offset by one, and
 * offsetPosition adds it to a position and wraps the sum into the list size.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.storage.ContentOffsetStorage
import javax.inject.Inject

class ContentOffsetStorageImpl @Inject constructor(
    private val preferences: SharedPreferences
) : ContentOffsetStorage {

    companion object {
        const val KEY_POSITION_OFFSET = "content_position_offset"
    }

    /**
     * Read from preferences only once, at construction. Later changes go through the private
     * setter, which updates the field and saves the value in the background with apply.
     */
    override var positionOffset: Int = preferences.getInt(
        KEY_POSITION_OFFSET, 0
    )
        private set(positionOffset) {
            field = positionOffset
            preferences.edit {
                putInt(KEY_POSITION_OFFSET, positionOffset)
            }
        }

    override fun offsetPosition(position: Int, count: Int): Int = offsetPosition(
        position,
        count,
        positionOffset
    )

    /**
     * Returns a new position for performed offset to [position] parameter keeping it in range of [0..[count])
     */
    @VisibleForTesting
    fun offsetPosition(position: Int, count: Int, offset: Int): Int {
        // rem keeps the sign of the dividend, so a negative sum is lifted by count: position 1,
        // offset -3, count 5 gives -2 rem 5 = -2, then 3.
        return when {
            // A zero or negative count returns the position unchanged, which avoids a division by
            // zero in rem.
            count <= 0 -> position
            else -> (position + offset)
                .rem(count)
                .let { if (it < 0) it + count else it }
        }
    }

    override fun clearPositionOffset() {
        positionOffset = 0
    }

    override fun nextPosition() {
        // The offset itself is not bounded here; offsetPosition wraps it when it is used.
        positionOffset += 1
    }

    override fun previousPosition() {
        positionOffset -= 1
    }
}
