/*
 * Contract for splitting configured topics into shown tabs and the rest, exposed as LiveData, with
 * icon lookup, loading and swapping a topic into a given tab slot.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

interface TopicUtils {
    val currentTopics: MutableLiveData<List<Topic>>
    val otherTopics: MutableLiveData<List<Topic>>
    fun makeSelection(position: Int, tag: String): Boolean
    fun getIcon(context: Context, icon: String): Drawable
    fun getIconActive(context: Context, icon: String): Drawable
    fun load()
}
