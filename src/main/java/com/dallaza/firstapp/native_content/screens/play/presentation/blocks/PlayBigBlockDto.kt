/*
 * Holds one content event and its position for a large play block; bottomBarIndex defaults to
 * null.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class PlayBigBlockDto(
    val contentEvent: AppContentEvent,
    val index: Int,
    val bottomBarIndex: Int? = null,
) : UIBlock
