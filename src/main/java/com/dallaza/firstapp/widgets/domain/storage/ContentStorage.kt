/*
 * Saves, returns, clears and checks for emptiness a list of widget content; saving reports success
 * as a Boolean.
 */
package com.dallaza.firstapp.widgets.domain.storage

import com.dallaza.firstapp.widgets.domain.entity.WidgetContent

interface ContentStorage {
    fun clearStorage()
    fun isStorageEmpty(): Boolean
    fun getContent(): List<WidgetContent>
    fun saveContent(content: List<WidgetContent>): Boolean
}
