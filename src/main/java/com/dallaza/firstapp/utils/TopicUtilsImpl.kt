/*
 * Builds the topic tabs from the topic_tabs config, splits them into shown tabs and the rest, and
 * publishes both through LiveData. load orders the topics by the tag list saved in preferences, or
 * by a configured tab count when nothing is saved. makeSelection swaps a topic into a shown slot
 * and saves the new order. The icon helpers look drawables up by name, with a fallback icon.
 */
package com.dallaza.firstapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.dallaza.firstapp.R
import com.dallaza.firstapp.di.SettingsTopicsPreferences
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Topic
import com.dallaza.firstapp.posseCommon.TopicUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import javax.inject.Inject

class TopicUtilsImpl @Inject constructor(
    private val eventUtils: EventUtils,
    @SettingsTopicsPreferences private val preferences: PossePreferences,
) : TopicUtils {

    override val currentTopics = MutableLiveData<List<Topic>>()
    override val otherTopics = MutableLiveData<List<Topic>>()

    private val listOfTopics = mutableListOf<Topic>()
    private var listOfPrefs: List<String>? = null

    /**
     * The saved order is one comma-joined string, e.g. "news,sports" gives [news, sports]; the
     * result is null when the key is absent or its value is null.
     */
    private fun getPrefList(): List<String>? =
        if (preferences.contains(TOPICS_LIST))
            (preferences[TOPICS_LIST] as String?)?.split(",")
        else null

    private fun setPrefList(value: List<String>?) {
        val string = value?.joinToString(separator = ",")

        preferences.edit().put(TOPICS_LIST, string).apply()
        // The event string puts a colon before every tag, e.g. [news, sports] gives
        // ":news:sports"; a null list is still stored but sends no event.
        value?.let {
            val listString = it.joinToString(separator = ":", prefix = ":")
            eventUtils.sendTabsChangedEvent(listString)
        }
    }

    /**
     * Builds a two-state drawable: ic_<icon>_active when checked, ic_<icon> otherwise. The checked
     * state must be added first, because StateListDrawable uses the first matching state set and
     * the empty set matches every state.
     */
    @SuppressLint
    override fun getIcon(context: Context, icon: String) : Drawable {
        return try {
            val iconResourceNameState = "ic_" + icon + "_active"
            val iconResourceName= "ic_$icon"
            val rightIconState =
                context.resources.getIdentifier(
                    iconResourceNameState,
                    "drawable",
                    context.packageName
                )
            val rightIcon =
                context.resources.getIdentifier(
                    iconResourceName,
                    "drawable",
                    context.packageName
                )

            val activeIcon = ResourcesCompat.getDrawable(
                context.resources,
                rightIconState,
                null
            )
            val normalIcon = ResourcesCompat.getDrawable(
                context.resources,
                rightIcon,
                null
            )

            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                activeIcon
            )
            stateListDrawable.addState(
                intArrayOf(),
                normalIcon
            )
            stateListDrawable
        } catch (t: Throwable) {
            Log.error(
                "[TopicUtils] finding drawable $icon",
                t
            )
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.icon_settings_selector,
                null
            )!!
        }
    }

    /**
     * Returns only the active variant. The !! turns a null drawable into an exception, so that
     * case takes the same fallback as getIcon.
     */
    @SuppressLint
    override fun getIconActive(context: Context, icon: String) : Drawable {
        return try {
            val iconResourceNameState = "ic_" + icon + "_active"
            val rightIconState =
                context.resources.getIdentifier(
                    iconResourceNameState,
                    "drawable",
                    context.packageName
                )

            ResourcesCompat.getDrawable(
                context.resources,
                rightIconState,
                null
            )!!
        } catch (t: Throwable) {
            Log.error(
                "[TopicUtils] finding drawable",
                t
            )
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.icon_settings_selector,
                null
            )!!
        }
    }

    /**
     * Synchronized so two loads cannot interleave clearing and refilling listOfTopics; results go
     * out through postValue, so this may run off the main thread.
     */
    @Synchronized
    override fun load() {
        val items = PosseConfig.getJsonObject("topic_tabs").getJSONArray("topics")
        listOfTopics.clear()

        items.let {
            for (i in 0 until items.length()) {
                val jsonObject = it.getJSONObject(i)

                listOfTopics.add(
                    Topic(
                        jsonObject.getString("tag"),
                        jsonObject.getString("label"),
                        jsonObject.getString("url"),
                        jsonObject.getString("icon")
                    )
                )
            }
        }

        listOfPrefs = getPrefList()
        if (!listOfPrefs.isNullOrEmpty()) {
            val prefList = listOfTopics.filterNot { topic ->
                listOfPrefs?.contains(topic.tag) ?: true
            }.toMutableList()

            val prefTopicList = mutableListOf<Topic>()
            // Saved tags keep their saved order, and a tag no longer in config takes the first
            // unused topic. E.g. saved [a, x] with config [a, b, c] gives current [a, b] and
            // others [c]. If no topic is unused, the stale tag is dropped and fewer tabs show.
            listOfPrefs!!.forEach { item ->
                val persistedItem = listOfTopics.firstOrNull { it.tag == item }

                if (persistedItem != null) {
                    prefTopicList.add(persistedItem)
                } else if (prefList.isNotEmpty()) {
                    prefList.removeAt(0)?.let {
                        prefTopicList.add(it)
                    }
                }
            }

            currentTopics.postValue(prefTopicList.toMutableList())
            otherTopics.postValue(prefList.toMutableList())
        } else {
            // Only 3 or 4 configured tabs are honoured; anything else falls back to 5
            val numberOfItems: Int = PosseConfig.getLong("bottom_tab_items").toInt().let { if (it in 3..4) it else 5 }
            // E.g. 5 tabs over 7 topics makes the first 5 current and the last 2 others; subList
            // throws if config has fewer topics than the tab count.
            currentTopics.postValue(listOfTopics.subList(0, numberOfItems).toMutableList())
            otherTopics.postValue(
                listOfTopics.subList(
                    numberOfItems,
                    listOfTopics.size
                ).toMutableList()
            )
        }
    }

    /**
     * Puts the topic with tag into slot position, moves the replaced topic to the front of the
     * others and removes tag from them. E.g. current [a, b] and others [c, d] with
     * makeSelection(1, "d") give current [a, d] and others [b, c]. Returns false when tag was not
     * loaded or either list has no value yet.
     */
    override fun makeSelection(position: Int, tag: String): Boolean {
        val topicItem = listOfTopics.firstOrNull { it.tag == tag } ?: return false

        // Previous value
        currentTopics.value?.let {
            val prefTopicList = it.toMutableList()

            otherTopics.value?.let { others ->
                val backupSolo = others.toMutableList()

                // Switch
                val previousTopic = prefTopicList[position]
                prefTopicList[position] = topicItem
                backupSolo.removeAll { it.tag == tag }
                backupSolo.add(0, previousTopic)

                currentTopics.postValue(prefTopicList)
                // Saving the new tag order makes the next load rebuild these tabs, and it also
                // sends the tabs-changed event.
                setPrefList(prefTopicList.map { it.tag })
                otherTopics.postValue(backupSolo)

                return true
            }
        }

        return false
    }

    companion object {
        const val TOPICS_LIST = "topics_list"
    }
}
