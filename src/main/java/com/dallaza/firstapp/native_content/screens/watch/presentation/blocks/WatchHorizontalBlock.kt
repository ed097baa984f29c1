/*
 * Holds one content event and its index as a UI block for a horizontal watch layout.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class WatchHorizontalBlock(
    val contentEvent: AppContentEvent,
    val contentEventIndex: Int,
) : UIBlock
