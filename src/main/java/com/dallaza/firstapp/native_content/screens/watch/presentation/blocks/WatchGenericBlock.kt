/*
 * Bundles a list of square content events and one vertical content event, each paired with an Int,
 * plus a mirrored flag.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

data class WatchGenericBlock(val squareContents: List<Pair<AppContentEvent, Int>>, val verticalContents: Pair<AppContentEvent, Int>, val mirrored: Boolean) : UIBlock
