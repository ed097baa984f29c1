/*
 * A one-method callback through which a content row reports the tapped ContentEvent.
 */
package com.welsavel.toolbar.presentation.home.hub.adapters

import com.welsavel.softbox.data.content.ContentEvent

interface ContentEntityListener {
    fun onItemClicked(item: ContentEvent)
}
