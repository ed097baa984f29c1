/*
 * Collects state-set-to-color pairs and turns them into an Android ColorStateList. Callers
 * register colors with setColorState, usually with one of the companion state sets, and with
 * setDefaultColor, then call build. build passes the map's keys and values, which come out in
 * matching order, to the ColorStateList constructor.
 */
package com.dallaza.firstapp.utils

import android.content.res.ColorStateList
import android.graphics.Color
import com.dallaza.firstapp.posseCommon.Log
import java.util.Arrays

class ColorStateListBuilder {
    /**
     * The map compares keys by array identity, not by contents. Reusing a companion constant
     * replaces its earlier color, while a new array with the same values adds a second entry.
     * Insertion order is kept, and ColorStateList uses the first set that matches, so the empty
     * STATE_DEFAULT hides every entry added after it.
     */
    private val spec: MutableMap<IntArray, Int> = mutableMapOf()

    fun build(): ColorStateList {
        val colorStateList = ColorStateList(
            spec.keys.toTypedArray(),
            spec.values.toIntArray()
        )
        Log.debug("$TAG build: $colorStateList")
        return colorStateList
    }

    fun setColorState(stateSet: IntArray, color: Int? = null) {
        // Null and fully transparent colors are dropped and leave any earlier color for that set
        // in place; setDefaultColor drops only null.
        if (color != null && color != Color.TRANSPARENT) {
            Log.debug("$TAG set color state: stateSet=${Arrays.toString(stateSet)}, color=$color")
            spec[stateSet] = color
        }
    }

    fun setDefaultColor(color: Int? = null) {
        if (color != null) {
            Log.debug("$TAG set default color: $color")
            spec[STATE_DEFAULT] = color
        }
    }

    companion object {
        const val TAG = "[COLOR_STATE_BUILDER]"
        val STATE_DEFAULT: IntArray = intArrayOf()

        val STATE_ENABLED: IntArray = intArrayOf(
            android.R.attr.state_enabled
        )

        /**
         * A negated attribute matches when that state is absent.
         */
        val STATE_DISABLED: IntArray = intArrayOf(
            -android.R.attr.state_enabled
        )

        val STATE_CHECKED: IntArray = intArrayOf(
            android.R.attr.state_checked
        )

        val STATE_UNCHECKED: IntArray = intArrayOf(
            -android.R.attr.state_checked
        )

        val STATE_ACTIVE: IntArray = intArrayOf(
            android.R.attr.state_active
        )

        val STATE_INACTIVE: IntArray = intArrayOf(
            -android.R.attr.state_active
        )

        val STATE_PRESSED: IntArray = intArrayOf(
            android.R.attr.state_pressed
        )

        val STATE_FOCUSED: IntArray = intArrayOf(
            android.R.attr.state_focused
        )
    }

}
