/*
 * Exposes topic lists from TopicUtils to the UI, starts loads in the ViewModel's coroutine scope
 * and passes topic selections straight through.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.Topic
import com.dallaza.firstapp.posseCommon.TopicUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TopicsViewModel @Inject constructor(
    private val topicUtils: TopicUtils,
) : ViewModel() {
    /**
     * These are the same LiveData objects that TopicUtils holds, so its load and selection updates
     * appear here.
     */
    val currentTabTopics: MutableLiveData<List<Topic>> = topicUtils.currentTopics

    val otherTopics: MutableLiveData<List<Topic>> = topicUtils.otherTopics

    fun loadTopics() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            topicUtils.load()
        }
    }

    fun selectTopic(channelId: Int, tag: String) {
        Log.debug("SelectingTopic: $channelId,$tag")
        topicUtils.makeSelection(channelId, tag)
    }
}
