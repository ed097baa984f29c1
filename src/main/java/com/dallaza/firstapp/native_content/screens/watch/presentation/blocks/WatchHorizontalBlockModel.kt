/*
 * Wraps a single content event and its index as one UIBlock value.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class WatchHorizontalBlockModel(val contentEvent: AppContentEvent, val contentEventIndex: Int) : UIBlock
