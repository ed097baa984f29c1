/*
 * UI block for two content events in the small layout, one left and one right, each paired with
 * its own index; neither side is optional.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class PlaySmallBlock(
    val leftContentEvent: AppContentEvent,
    val leftContentEventIndex: Int,
    val rightContentEvent: AppContentEvent,
    val rightContentEventIndex: Int,
): UIBlock
