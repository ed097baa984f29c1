/*
 * Holds the UI state for the web view screen and reports page views. Screens read `webViewUiState`
 * and push loading and refresh changes through `setRefreshing`. `sendPageViewEvent` sends each
 * view to both the Firebase helper and `PageTracker`. A timer coroutine started at construction
 * runs until the `viewModelScope` is cancelled.
 */
package com.dallaza.firstapp.native_content.screens.web_view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.utils.FirebaseEventUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewContentVm @Inject constructor(
    private val eventUtils: FirebaseEventUtils,
    val webScreenEventClientFactory: WebScreenEventClientFactory,
    private val posseConfigHolder: PosseConfigHolder,
    private val pageTracker: PageTracker
) : ViewModel() {

    /**
     * The screen starts out loading and not refreshing, so the first collector sees a loading
     * state before any `setRefreshing` call.
     */
    private val _webViewUiState = MutableStateFlow(WebViewState(isLoading = true, isRefreshing = false))
    val webViewUiState: StateFlow<WebViewState> = _webViewUiState

    // Timer that runs every configured "refresh_on_back_interval" seconds and logs whether the app is in the foreground
    init {
        viewModelScope.launch {
            // The config value is in seconds and is multiplied by 1000 to give the milliseconds
            // `delay` expects; for example, 30 gives 30000 ms.
            delay(posseConfigHolder.getLong("refresh_on_back_interval") * 1000)
            while (true) {
                if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Log.debug("[WV] refreshByTimer: Triggered WebView reload by timer")
                } else {
                    Log.debug("[WV] refreshByTimer: App is in background, skipping reload.")
                }
                // The interval is read again on every pass, so a changed config value takes effect
                // from the next wait.
                delay(posseConfigHolder.getLong("refresh_on_back_interval") * 1000)
            }
        }
    }

    fun setRefreshing(isLoading: Boolean, isRefreshing: Boolean) {
        // A whole new state replaces the old one, and StateFlow skips emitting when the new value
        // equals the current one.
        _webViewUiState.value = WebViewState(isLoading = isLoading, isRefreshing = isRefreshing)
    }

    fun sendPageViewEvent(tabIndex: Int?, pageName: String, url: String?) {
        // Both calls run in order in one coroutine, with a null URL passed to each as an empty
        // string.
        viewModelScope.launch {
            eventUtils.pageViewed(tabIndex, pageName, url ?: "", false)
            pageTracker.trackPageView(url ?: "")
        }
    }

    override fun onCleared() {
    }
}
