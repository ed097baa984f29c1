/*
 * A ViewModel that loads a screen's content, publishes its state, and turns user taps into
 * navigation, personalization and analytics calls. getContent runs on the IO dispatcher and works
 * in order: it reads the schedule from the config, shows a loading state or the refresh indicator,
 * fetches remote content, and then picks the personalization type from PosseConfigHolder. It posts
 * either an error or the personalized content to stateLiveData. The click lambdas set onUrlOpen at
 * once and run the slower personalization and tracking work in coroutines on viewModelScope.
 */
package com.dallaza.firstapp.native_content.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsavel.softbox.common.Reason
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.welsavel.softbox.personalization.PersonalizationType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.native_content.screens.ScreenState
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.domain.common.Either
import com.dallaza.firstapp.posseCommon.events.Event
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.MarkupProcessorImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

open class ScreenVm(
    private val contentRepository: ContentRepositoryImpl,
    private val interestsLabelUtil: InterestsLabelUtils,
    private val contentInteractor: ContentInteractor,
    private val personalizationManager: PersonalizationManager,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mapper: Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>,
    private val posseConfigHolder: PosseConfigHolder,
    private val pageTracker: PageTracker,
    private val eventUtils: FirebaseEventUtils,
    val markupProcessor: MarkupProcessorImpl,
) : ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Set with value on the calling thread, before the tap is recorded, so the URL is emitted
     * without waiting for analytics or personalization.
     */
    private val _onUrlOpen = MutableLiveData<Event<String?>>()
    val onUrlOpen: LiveData<Event<String?>> = _onUrlOpen

    /**
     * Starts as Initial. Later updates come from the IO coroutine in getContent, which is why they
     * use postValue instead of value.
     */
    private val _stateLiveData = MutableLiveData<Event<ScreenState>>(Event(ScreenState.Initial))
    val stateLiveData: LiveData<Event<ScreenState>> = _stateLiveData

    /**
     * Raised only for fetches started with reload = true. A first load shows ScreenState.Loading
     * instead.
     */
    private val _refreshingWithIndicator: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshingWithIndicator: StateFlow<Boolean> = _refreshingWithIndicator

    /**
     * Read once, when the ViewModel is constructed.
     */
    val topInterests = contentRepository.getTopInterests()

    val onClick: (AppContentEvent, String?, Int) -> Unit = { contentEvent: AppContentEvent, bottomBarLabel: String?, itemIndex: Int ->
        _onUrlOpen.value = Event(contentEvent.link)
        viewModelScope.launch {
            // Recording the tap comes before the priority shift in the same coroutine, so a
            // failure while recording skips the shift. This launch uses the scope's default
            // dispatcher, not ioDispatcher.
            recordContentTap(contentEvent, bottomBarLabel, itemIndex)
            personalizationManager.shiftPriority(contentEvent.interestKey)
        }
    }

    val onInterestClick: (String) -> Unit = { interestKey: String ->
        viewModelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher, as does forceWeight below.
            personalizationManager.shiftPriority(interestKey)
        }
    }

    val onManualWeightChange: (String, Double) -> Unit = { interestKey: String, newValue: Double ->
        viewModelScope.launch(ioDispatcher) {
            personalizationManager.forceWeight(interestKey, newValue)
        }
    }


    /**
     * Holds the last config passed to getContent. The parameter there has the same name and
     * shadows this property, so the assignment needs this.
     */
    private var knownConfig: ContentConfig? = null

    fun getContent(knownConfig: ContentConfig, reload: Boolean) {
        Log.debug("Getting content... $knownConfig")

        this.knownConfig = knownConfig
        viewModelScope.launch(ioDispatcher) {
            // With no schedule the method posts a BrokenConfig error and returns before Loading is
            // posted or the indicator is raised, so the indicator needs no reset.
            val schedule = knownConfig.extractSchedule()

            if (schedule == null) {
                _stateLiveData.postValue(
                    Event(
                        ScreenState.Error(
                            Reason.BrokenConfig
                        )
                    )
                )
                return@launch
            }

            if (reload) {
                _refreshingWithIndicator.emit(true)
            } else {
                _stateLiveData.postValue(Event(ScreenState.Loading))
            }

            // Passes the device's default locale, Locale.ENGLISH and the current wall-clock time
            // in milliseconds.
            val result = contentInteractor.fetchContentFromRemote(
                knownConfig,
                Locale.getDefault(),
                Locale.ENGLISH,
                System.currentTimeMillis()
            )
            // On Either.Left, the failure reason a becomes the error state, and no personalized
            // content is requested.
            if (result is Either.Left) {
                _stateLiveData.postValue(
                    Event(
                        ScreenState.Error(
                            result.a
                        )
                    )
                )
            } else {
                val personalizationName = posseConfigHolder.getString(
                    "personalization_type"
                )
                // An unknown configured value is reported and falls back to WEIGHT
                val personalizationType = try {
                    // first throws NoSuchElementException when no entry's stringValue matches. For
                    // example, a configured value that matches no PersonalizationType entry is
                    // reported to Crashlytics, and WEIGHT is used.
                    PersonalizationType.entries.first {
                        it.stringValue == personalizationName
                    }
                } catch (e: Exception) {
                    firebaseCrashlytics.recordException(e)
                    PersonalizationType.WEIGHT
                }

                val screenData = contentInteractor.getPersonalizedContent(
                    schedule,
                    personalizationType
                )
                _stateLiveData.postValue(
                    Event(
                        ScreenState.ContentReady(
                            content = screenData,
                            schedule = schedule
                        )
                    )
                )
            }
            // Runs after both the error branch and the success branch, so a reload always lowers
            // the indicator once the fetch returns.
            if (reload) {
                _refreshingWithIndicator.emit(false)
            }
        }
    }


    /**
     * The pair is (list, contentList), the reverse of the parameter order. The cast is unchecked, so
     * content of another type fails inside the mapper.
     */
    fun getItems(contentList: Any?, list: List<String>?): List<UIBlock> =
        mapper.map((list to contentList) as Pair<List<String>, List<AppContentEvent>>)


    /**
     * A null title or URL becomes an empty string. The analytics event is sent before the page
     * tracker is called, one after the other in a single coroutine.
     */
    fun pageViewed(
        tabIndex: Int?,
        interestTitle: String?,
        url: String?,
    ) {
        viewModelScope.launch {
            eventUtils.pageViewed(
                tabIndex = tabIndex,
                pageName = interestTitle ?: "",
                url = url ?: "",
                nativeScreen = true,
            )

            pageTracker.trackPageView(url ?: "")
        }
    }


    private suspend fun recordContentTap(
        event: AppContentEvent,
        pageName: String?,
        index: Int,
    ) {
        // Builds the content_tap payload. Gson stores a null pageName as JSON null.
        val params = JsonObject().apply {
            addProperty("title", event.title)
            addProperty("link", event.link)
            addProperty("page_name", pageName)
            addProperty("position", index)
            addProperty("interest_uid", event.interestKey)
            // interest_label is added only when the repository finds the interest, so the key can
            // be missing from the payload.
            contentRepository.getInterestById(event.interestKey)?.let {
                addProperty("interest_label", interestsLabelUtil.getInterestLabel(it))
            }
            addProperty("publisher_id", event.ownerUID)
            addProperty("publisher_label", event.owner)
            // promote is sent as its string form, not as a JSON boolean or number.
            addProperty("promote", event.promote.toString())
        }
        eventUtils.send("content_tap", params)
    }

    companion object
}
