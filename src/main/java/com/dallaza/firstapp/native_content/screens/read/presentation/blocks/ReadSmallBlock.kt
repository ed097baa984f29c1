/*
 * Block for an item that does not open a section, keeping its list position.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent

internal data class ReadSmallBlock(
    val contentEvent: AppContentEvent,
    val contentEventIndex: Int,
) : ReadBlock()
