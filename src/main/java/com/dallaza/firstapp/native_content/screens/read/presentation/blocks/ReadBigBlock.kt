/*
 * Block for an item that opens a section, keeping its position in the content list.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent

internal data class ReadBigBlock(
    val contentEvent: AppContentEvent,
    val contentEventIndex: Int,
) : ReadBlock()
