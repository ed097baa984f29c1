package com.dallaza.firstapp.native_content.screens.watch.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock
import java.util.ArrayList

/**
 * Value equality covers all three fields, so changing either list or the flag makes an unequal
 * block.
 */
data class WatchGenericBlock(val squareContents: ArrayList<AppContentEvent>, val verticalContents: Pair<AppContentEvent, List<AppContentEvent>>, val mirrored: Boolean) : UIBlock
