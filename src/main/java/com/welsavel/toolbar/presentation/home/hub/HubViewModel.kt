/*
 * Loads content events for a locale on the IO dispatcher, falling back to a second locale when the
 * first returns nothing. It groups the events by name and publishes the grouping through
 * articleMap and a LiveData, then reports it to analytics as a hub screen view.
 * onCustomizeButtonClick reuses articleMap, so a click before any load finishes reports an empty
 * map.
 */
package com.welsavel.toolbar.presentation.home.hub

import android.app.Application
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.home.HomeActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HubViewModel(private val toolbarConfigProvider: ToolbarConfigProvider,
                   private val analyticsInteractor: AnalyticsInteractor,
                   private val contentInteractor: ContentInteractor,
                   private val locale: Locale,
                   private val fallbackLocale: Locale?,
                   application: Application) : AndroidViewModel(application) {
    /**
     * Written only from getContentAsync on a background thread, so the value is posted rather than
     * set.
     */
    private val contentLiveData = MutableLiveData<Map<String, List<ContentEvent>>>()
    /**
     * Starts empty and is replaced by a fully built map on each load. onCustomizeButtonClick reads
     * it from the Default dispatcher.
     */
    var articleMap = emptyMap<String, List<ContentEvent>>()
        private set

    fun getToolbarConfig(): ToolbarConfigModel = toolbarConfigProvider.getToolbarConfig()

    @AnyThread
    fun getContentAsync() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Groups events by interest name, keeping first-seen name order and event order within each
                // name. For example, names A, B, A give {A: [e1, e3], B: [e2]}. A null or empty
                // list yields an empty map.
                fun buildContentMap(events: List<ContentEvent>?): Map<String, List<ContentEvent>> {
                    return if (events.isNullOrEmpty()) { emptyMap() } else {
                        mutableMapOf<String, MutableList<ContentEvent>>().apply {
                            events.forEach {
                                this[it.name]?.add(it)
                                        ?: kotlin.run { this[it.name] = mutableListOf(it) }
                            }
                        }
                    }
                }

                // If getContent(locale) returns an empty list and fallbackLocale is set, the
                // fallback list is used, even if it is also empty. With no fallback, the empty
                // list passes through and becomes an empty map.
                articleMap = contentInteractor.getContent(locale).let { events ->
                                if (events.isEmpty() && fallbackLocale != null) {
                                    contentInteractor.getContent(fallbackLocale)
                                }
                                else {
                                    events
                                }
                }.let {
                    buildContentMap(it)
                }

                // Posted from the IO thread, so observers get it on the main thread, possibly
                // after the analytics call below has started.
                contentLiveData.postValue(articleMap)

                analyticsInteractor.addScreen(
                        screenName = AnalyticsInteractor.Screens.HUB,
                        articleEvents = articleMap,
                        toolbarConfig = toolbarConfigProvider.getToolbarConfig()
                )
            }
        }
    }

    fun observeAppStyling(): LiveData<AppStyling?> {
        // Re-emits the styling whenever the provider's LiveData changes, and only while the result
        // is observed.
        return toolbarConfigProvider.getConfigProviderLiveData().map { it.getToolbarConfig().appStyling }
    }

    fun observeContentLiveData(): LiveData<Map<String, List<ContentEvent>>> = contentLiveData

    fun observeIsCustomizationEnabled(): LiveData<Boolean> {
        return toolbarConfigProvider.getConfigProviderLiveData().map { it.getToolbarConfig().isCustomizationEnabled }
    }

    @MainThread
    fun onCustomizeButtonClick() {
        viewModelScope.launch {
            // The analytics call runs off the main thread so the click returns at once. It uses
            // whatever articleMap holds when the coroutine runs.
            withContext(Dispatchers.Default) {
                analyticsInteractor.addScreenChangeEvent(
                        screenName = AnalyticsInteractor.Screens.HUB,
                        newScreenName = HomeActivity.TARGET_SCREEN_CUSTOMIZATION,
                        articleEvents = articleMap,
                        toolbarConfig = toolbarConfigProvider.getToolbarConfig()
                )
            }
        }
    }
}
