/*
 * Holds two content events, each with its own position, shown in one small play block.
 * PlayBlockFromContentMapper puts the same event on both sides when a group has an odd item left
 * over.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class PlaySmallBlockDto(
    val leftContentEvent: AppContentEvent,
    val leftContentEventIndex: Int,
    val rightContentEvent: AppContentEvent,
    val rightContentEventIndex: Int,
) : UIBlock
