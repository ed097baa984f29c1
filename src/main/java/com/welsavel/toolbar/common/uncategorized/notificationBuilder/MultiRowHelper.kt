/*
 * Maps a zero-based button index to one of three rows of up to six buttons, by calling the
 * matching callback so that the caller decides how a view is added. Indexes 0–5 always go to row
 * 1. Indexes 6–11 and 12–17 go to rows 2 and 3 only when collapsedView is false. Any other index
 * is dropped.
 */
package com.welsavel.toolbar.common.uncategorized.notificationBuilder

import androidx.annotation.VisibleForTesting

class MultiRowHelper {
    companion object {
        @VisibleForTesting
        const val VISIBLE_BUTTONS_PER_ROW_MAX = 6

        @VisibleForTesting
        const val ROW_1 = 1

        @VisibleForTesting
        const val ROW_2 = 2

        @VisibleForTesting
        const val ROW_3 = 3
    }

    /**
     * [index] - 0 indexed
     * [collapsedView] - true if the layout is the collapsed layout
     */
    fun addButtonViewToCorrectRow(
        index: Int,
        collapsedView: Boolean? = false,
        addToRow1: () -> Unit,
        addToRow2: () -> Unit,
        addToRow3: () -> Unit
    ) {
        when {
            index < VISIBLE_BUTTONS_PER_ROW_MAX -> addToRow1()
            index < VISIBLE_BUTTONS_PER_ROW_MAX * 2 -> {
                // The check is == false, so a null collapsedView is treated like true and the
                // button is skipped.
                if (collapsedView == false) {
                    addToRow2()
                }

            }
            index < VISIBLE_BUTTONS_PER_ROW_MAX * 3 -> {
                if (collapsedView == false) {
                    addToRow3()
                }
            }
        }
    }
}
