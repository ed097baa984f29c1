/*
 * UI block for one content event in the large layout, with its index and a bottom bar index that
 * defaults to null when omitted.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class PlayBigBlock(
    val contentEvent: AppContentEvent,
    val index: Int,
    val bottomBarIndex: Int? = null
): UIBlock
