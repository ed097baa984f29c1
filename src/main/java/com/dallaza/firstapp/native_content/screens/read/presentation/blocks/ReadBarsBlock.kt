/*
 * Block the mapper inserts before the sixth content item, passing an empty bar list.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.blocks

import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.UIBlock

internal data class ReadBarsBlock(val barItems: List<AppContentEvent> = emptyList()) : UIBlock
