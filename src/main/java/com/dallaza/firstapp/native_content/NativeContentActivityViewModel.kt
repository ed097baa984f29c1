/*
 * Holds the UI state for the native content screen: navigation bar items, language code, top bar
 * mode, bottom bar visibility and an extra URL. Callers report route changes through
 * updateCurrentRoute and page URLs through setCurrentUrl. Both store their input and then run
 * getTopBarAndBottomBar, which picks a top bar mode and bottom bar flag from the route, the loaded
 * tab items, the URL stored for that route, or network state. A null result leaves both bar values
 * as they were.
 */
package com.dallaza.firstapp.native_content

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dallaza.firstapp.native_content.NavRoutes.CHILD_INTERESTS_ROUTE
import com.dallaza.firstapp.native_content.NavRoutes.NAV_ROUTE_SETTINGS
import com.dallaza.firstapp.native_content.NavRoutes.NAV_ROUTE_SETTINGS_ADDITIONAL_LICENSES
import com.dallaza.firstapp.native_content.NavRoutes.NAV_ROUTE_SETTINGS_LICENSES
import com.dallaza.firstapp.native_content.NavRoutes.NAV_ROUTE_SETTINGS_VIEW_LICENSE
import com.dallaza.firstapp.native_content.NavRoutes.NAV_ROUTE_SETTINGS_WEBVIEW
import com.dallaza.firstapp.native_content.NavRoutes.TAB_ROUTE_INTERESTS
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.utils.BarConfigProvider
import com.dallaza.firstapp.utils.TopBarMode
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class NativeContentActivityViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    private val navigationBarDataProvider: NavigationBarDataProvider,
    private val barConfigProvider: BarConfigProvider,
    private val networkConnectivityManager: NetworkConnectivityManager,
) : ViewModel() {

    /**
     * Loads the items once, when first observed; until then its value is null, which
     * getTopBarAndBottomBar treats as no matching tab.
     */
    private val _navigationBarItems = liveData<List<NavigationItem>> {
        emit(navigationBarDataProvider.getItems())
    }
    val navigationBarItems: LiveData<List<NavigationItem>>
        get() = _navigationBarItems

    /**
     * Starts from the device locale's language, for example "en", until updateLanguageCode
     * replaces it.
     */
    private val _languageCode = MutableLiveData(Locale.getDefault().language)
    val languageCode: LiveData<String>
        get() = _languageCode

    /**
     * The last route passed to updateCurrentRoute; setCurrentUrl reads it to recompute the bars
     * when a URL arrives while that route is shown.
     */
    private val _currentRoute = MutableLiveData<String?>()

    private val _topBarMode = MutableLiveData(TopBarMode.NONE)
    val topBarMode: LiveData<TopBarMode>
        get() = _topBarMode

    private val _showBottomBar = MutableLiveData(false)
    val showBottomBar: LiveData<Boolean>
        get() = _showBottomBar

    /**
     * Maps a route key to the latest URL given by setCurrentUrl; a later call with the same key
     * overwrites it.
     */
    private val _urlMap: HashMap<String, String> = hashMapOf()

    private val _extraUrl = MutableStateFlow<String?>(null)
    val extraUrl: StateFlow<String?> = _extraUrl

    @VisibleForTesting
    fun getTopBarAndBottomBar(route: String): Pair<TopBarMode, Boolean>? {
        Log.debug("[WV] getTopBarAndBottomBar route=${route}")
        return when {
            route == NAV_ROUTE_SETTINGS -> Pair(TopBarMode.BACK_WITH_SECRET_PAGE, false)
            route in listOf(
                TAB_ROUTE_INTERESTS,
                NAV_ROUTE_SETTINGS_VIEW_LICENSE,
                NAV_ROUTE_SETTINGS_WEBVIEW,
                NAV_ROUTE_SETTINGS_LICENSES,
                NAV_ROUTE_SETTINGS_ADDITIONAL_LICENSES,
                CHILD_INTERESTS_ROUTE,
            ) -> Pair(TopBarMode.BACK, false)
            route.startsWith("tab") && (navigationBarItems.value?.firstOrNull { it.route == route }
                ?.let { it.template != NativeContentTemplate.WEB_PAGE } == true) ->
                Pair(TopBarMode.REGULAR, true)
            _urlMap.containsKey(route) -> barConfigProvider.getTopBarAndBottomBarByUrl(_urlMap[route] ?: return null)
            !networkConnectivityManager.isNetworkConnected() -> Pair(TopBarMode.REGULAR, true)
            else -> null
        }
    }

    fun setCurrentUrl(routeKey: String, url: String) {
        Log.debug("[URL] $url")
        // Stored before the recompute, so a current route equal to routeKey already sees the new
        // URL.
        _urlMap[routeKey] = url
        val currentRoute = _currentRoute.value
        currentRoute?.also {
            val pair = getTopBarAndBottomBar(it)
            Log.debug("[WV] route=$it pair=$pair routeKey=$routeKey url=$url")
            pair?.also { (topBar, bottomBar) ->
                _topBarMode.postValue(topBar)
                _showBottomBar.postValue(bottomBar)
            }
        }
    }

    fun updateCurrentRoute(route: String) {
        // Assigned through value rather than postValue, so it is visible at once and must be set
        // on the main thread.
        _currentRoute.value = route
        val pair = getTopBarAndBottomBar(route)
        Log.debug("[WV] route=$route pair=$pair")
        pair?.also { (topBar, bottomBar) ->
            _topBarMode.postValue(topBar)
            _showBottomBar.postValue(bottomBar)
        }
    }

    fun updateExtraUrl(url: String?) {
        _extraUrl.value = url
    }

    fun updateLanguageCode(languageCode: String) {
        _languageCode.postValue(languageCode)
    }
}
