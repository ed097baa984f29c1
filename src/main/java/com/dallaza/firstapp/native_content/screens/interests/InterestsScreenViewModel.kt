/*
 * Loads every interest from the repository and publishes a pair: the first five in repository
 * order, and the full list sorted by display label. The load runs once at construction and again
 * after each click, which first shifts that interest's priority. Manual weight changes go to the
 * personalization manager on the IO dispatcher without a reload. Page views go to both the
 * analytics helper and the page tracker under one fixed source name.
 */
package com.dallaza.firstapp.native_content.screens.interests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.personalization.PersonalizationManager
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InterestsScreenViewModel @Inject constructor(
    private val contentRepository: ContentRepositoryImpl,
    private val personalizationManager: PersonalizationManager,
    private val eventUtils: FirebaseEventUtils,
    private val interestsLabelUtils: InterestsLabelUtils,
    private val pageTracker: PageTracker
) : ViewModel() {

    /**
     * Null until the first load posts a pair, so observers must handle an empty start.
     */
    private val _interestsGroups = MutableLiveData<Pair<List<ContentInterestEntity>, List<ContentInterestEntity>>?>()
    val interestsGroups: MutableLiveData<Pair<List<ContentInterestEntity>, List<ContentInterestEntity>>?> = _interestsGroups

    init {
        viewModelScope.launch {
            val interests = contentRepository.getAllInterests()
            // With only three interests, both lists hold the same three items, and only the second
            // is reordered.
            val relevantInterests = interests.take(5)
            val sortedInterestList = interests.sortedBy { interest -> interestsLabelUtils.getInterestLabel(interest) }
            _interestsGroups.postValue(relevantInterests to sortedInterestList)
        }
    }

    /**
     * Does not reload afterwards, so the published lists keep their old order until the next click
     * or reload.
     */
    val onManualWeightChange: (String, Double) -> Unit = { key, weight ->
        viewModelScope.launch(Dispatchers.IO) {
            personalizationManager.forceWeight(key, weight)
        }
    }

    /**
     * Repeats the init load; postValue lets it be called from any thread.
     */
    suspend fun reloadInterests() {
        val interests = contentRepository.getAllInterests()
        val relevantInterests = interests.take(5)
        val sortedInterestList = interests.sortedBy { interest -> interestsLabelUtils.getInterestLabel(interest) }
        _interestsGroups.postValue(relevantInterests to sortedInterestList)
    }

    fun onInterestClicked(interest: ContentInterestEntity) {
        viewModelScope.launch {
            // Both calls run in sequence in one coroutine, so the shift finishes before the reload
            // starts.
            personalizationManager.shiftPriority(interest.key)
            reloadInterests()
        }
    }

    fun pageViewed(tabIndex: Int, pageName: String) {
        viewModelScope.launch {
            // Firebase analytics
            eventUtils.pageViewed(
                tabIndex = tabIndex,
                pageName = pageName,
                url = CP_SOURCE_NAME,
                nativeScreen = true
            )

            // Uses the same fixed source name as the analytics event.
            pageTracker.trackPageView(CP_SOURCE_NAME)
        }
    }

    companion object {
        private const val CP_SOURCE_NAME = "native"
    }
}
