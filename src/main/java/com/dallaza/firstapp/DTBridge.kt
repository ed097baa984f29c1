/*
 * Connects a page running in a PosseWebView to the app. It exposes @JavascriptInterface methods
 * that the page calls to run actions, read device data and report events. On construction it
 * observes the given Lifecycle and sends the page a JSON list of event names. It also registers a
 * receiver that forwards screen unlocks to the page, and onDestroy unregisters that receiver.
 * Incoming names are checked against the BridgeAction, BridgeData or BridgeEvent enums before use.
 * Work that touches the view is posted to the WebView's thread, and failed parsing or execution is
 * logged and reported to Crashlytics instead of thrown back to the page.
 */
package com.dallaza.firstapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.welsavel.softbox.personalization.PersonalizationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.views.PosseWebView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency is taken through the constructor. The class implements DefaultLifecycleObserver
 * only so that onDestroy can release the broadcast receiver registered in init.
 */
@ExcludeFromJacocoGeneratedReport
internal class DTBridge(
    val webView: PosseWebView,
    val lifecycle: Lifecycle,
    val eventUtils: EventUtils,
    val tos: Tos,
    val cacheData: CacheData,
    val emailUtils: EmailUtils,
    val device: CommonDevice,
    val location: CommonLocation,
    val viewedPreferences: PossePreferences,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val gson: Gson,
    val personalizationManager: PersonalizationManager,
    val utmSourceProvider: UtmSourceProvider,
    val navigationBarDataProvider: NavigationBarDataProvider,
    val urlTemplateUtils: UrlTemplateUtils,
) : DefaultLifecycleObserver {
    init {
        // Without this registration onDestroy never runs and the receiver stays registered with
        // the WebView's context.
        lifecycle.addObserver(this)
        // announce supported actions:
        lifecycle.coroutineScope.launch {
            // Built from BridgeEvent entries, not BridgeAction, as a Gson JSON array of names in
            // declaration order, for example ["MARKET_PAGE_READY", ...], which is then inlined
            // into the script call.
            val supportedActions = getCombinedEnumNamesAsJson()
            // evaluateJavascript must run on the WebView's UI thread, so both the script call and
            // the receiver registration are moved to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                webView.evaluateJavascript("MP.setSupportedActions($supportedActions)", null)
                // The null check keeps this instance from registering a second receiver while one
                // is still held; onDestroy resets the field to null.
                if (userPresentReceiver == null) {
                    Log.debug("Javascript Bridge: Registering Broadcast Receiver")
                    userPresentReceiver = UserPresentReceiver()
                    val intentFilter = IntentFilter().apply { addAction(Intent.ACTION_USER_PRESENT) }
                    webView.context.registerReceiver(userPresentReceiver, intentFilter)
                } else {
                    Log.warn("Javascript Bridge: Broadcast Receiver already registered")
                }
            }
        }
    }

    /**
     * Holds the currently registered receiver so it can be unregistered later; null means none is
     * registered.
     */
    private var userPresentReceiver: UserPresentReceiver? = null

    private fun getCombinedEnumNamesAsJson(): String {
        return gson.toJson(getCombinedEnumNames())
    }

    private fun getCombinedEnumNames(): List<String> {
        return BridgeEvent.entries
            .map { it.name }
    }

    @JavascriptInterface
    fun getBridgeVersion(): String {
        // Fixed version string that the page can read to learn which bridge it is talking to.
        return "1.0"
    }

    @JavascriptInterface
    fun performAction(actionName: String, payloadJson: String) {
        if (!isStringInEnumNames(BridgeAction::class.java, actionName)) {
            return
        }

        val action: BridgeAction = BridgeAction.valueOf(actionName)
        when (action) {
            BridgeAction.ACCEPT_TOS -> {
                // Posted because listeners on the view are invoked from the JavaScript thread
                // otherwise; true signals acceptance.
                webView.post {
                    webView.optinListener?.invoke(true)
                }
            }


            BridgeAction.RESET -> cacheData.deleteAllLocalStorage()

            BridgeAction.SHARE_URL -> {
                // payloadJson is passed directly as the URL. The first argument is text for
                // execute's log only. The rethrown exception is caught again by execute, which
                // logs it and returns null, so nothing reaches the page.
                execute("shareUrl(\"${payloadJson}\", \"${null}\")") {
                    try {
                        // A false result means no email client was found; it is only logged, not
                        // reported.
                        if (emailUtils.shareUrl(payloadJson, null)) Unit else {
                            Log.warn("shareUrl(): No Email Client found")
                        }
                    } catch (e: Exception) {
                        val bridgeException =
                            BridgeActionExecutionException("Error while executing action ${BridgeAction.SHARE_URL}")
                        firebaseCrashlytics.recordException(bridgeException)
                        throw e
                    }
                }
            }

            BridgeAction.SHARE_IN_APP -> {
            }

            BridgeAction.APP_REVIEW -> {
                webView.post {
                    webView.inAppReviewListener?.invoke()
                }
            }
        }
    }

    @JavascriptInterface
    fun addEventListener(eventName: String, callback: (String, Any) -> Unit) {
        // no-op
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the field after unregistering keeps a repeated onDestroy from unregistering
        // twice, which Android rejects with IllegalArgumentException.
        userPresentReceiver?.let {
            Log.debug("Javascript Bridge: Unregistering Broadcast Receiver")
            webView.context.unregisterReceiver(it)
            userPresentReceiver = null
        }
    }

    private inner class UserPresentReceiver : BroadcastReceiver() {
        /**
         * A receiver registered without a Handler runs on the main thread, so evaluateJavascript
         * can be called directly here.
         */
        override fun onReceive(context: Context, intent: Intent) {
            Log.debug("Javascript Bridge: received USER_PRESENT broadcast")
            Log.debug("Javascript Bridge State: ${ProcessLifecycleOwner.get().lifecycle.currentState}")
            try {
                val data = "null"
                // Produces the script Bridge.onEvent('SCREEN_UNLOCK', null), with the event name
                // quoted as a JavaScript string.
                val arguments = "'${BridgeEvent.SCREEN_UNLOCK}', $data"
                webView.evaluateJavascript("Bridge.onEvent($arguments)", null)
            } catch (e: Exception) {
                Log.error("Javascript Bridge: can't execute callback", e)
                firebaseCrashlytics.recordException(e)
            }
        }
    }

    @JavascriptInterface
    fun getData(dataName: String): String {
        if (!isStringInEnumNames(BridgeData::class.java, dataName)) return "{}"

        val data: BridgeData = BridgeData.valueOf(dataName)
        return when (data) {
            BridgeData.GET_DEVICE_INFO ->
                execute("getDeviceInfo()") {
                    device.toJson().toString()
                } as String? ?: "{}"

            BridgeData.IS_SCREEN_LOCKED ->
                (execute("isKeyguardOn()") {
                    device.isKeyguardLocked()
                } as Boolean? ?: false).toString()

            BridgeData.GET_ALL_AD_DATA ->
                execute("getAllAdData()") {
                    device.adData(location).toString()
                } as String? ?: "{}"

            // Answers with an empty object without doing any work.
            BridgeData.SAVE_SCREEN_SNAPSHOT -> "{}"
        }
    }

    @JavascriptInterface
    fun onUrlChange(url: String) {
        Log.debug("Javascript Bridge: URL changed to: $url")
        // The URL is only logged here; the listener runs later on the view's thread.
        webView.post {
            webView.urlChangeListener?.invoke(url)
        }
    }

    @JavascriptInterface
    fun log(message: String) {
        Log.debug("Javascript Bridge: $message")
    }

    @JavascriptInterface
    fun saveData(tag: String, payloadJson: String) {
    }

    @JavascriptInterface
    fun removeEventListener(eventName: String, callback: (String, Any) -> Unit) {
        // no-op
    }

    @JavascriptInterface
    fun getSupportedActions(): String {
        return getCombinedEnumNamesAsJson()
    }

    @JavascriptInterface
    fun onEvent(eventName: String, extras: String?) {
        Log.debug("[WV] OnEvent: name: $eventName, extras: $extras")
        // Upper-casing lets the page send names in any case, so "market_page_ready" matches
        // MARKET_PAGE_READY before the exact enum lookup.
        val upperCaseEventName = eventName.uppercase(Locale.getDefault())
        if (!isStringInEnumNames(BridgeEvent::class.java, upperCaseEventName)) return
        val event = BridgeEvent.valueOf(upperCaseEventName)
        when (event) {
            BridgeEvent.MARKET_PAGE_READY -> {
                webView.post {
                    webView.optinListener?.invoke(true)
                }
            }

            BridgeEvent.IAB_LOAD -> {
                // no implementation yet
            }

            BridgeEvent.ARTICLE_PAGE_READY -> {
                // no implementation yet
            }

            BridgeEvent.TOS_SCREEN_SHOW -> {
                // The listener is called with false only while the terms are not accepted, so a
                // page reporting this screen after acceptance triggers nothing.
                if (tos.notAccepted) {
                    webView.post {
                        webView.optinListener?.invoke(false)
                    }
                }
            }

            BridgeEvent.SCREEN_UNLOCK -> {
                // no implementation yet
            }

            BridgeEvent.INTEREST_CLICK -> {
                // Parsing and the priority change run on Dispatchers.IO. Null extras make fromJson
                // return null, and malformed JSON makes it throw; both end in the catch and are
                // reported without reaching the page.
                lifecycle.coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            val interestData: InterestClickData =
                                gson.fromJson(extras, InterestClickData::class.java)
                            personalizationManager.shiftPriority(interestData.interestId)
                        } catch (ex: Exception) {
                            Log.error("[WV] caught exception: ${ex.message}", ex)
                            val bridgeException =
                                BridgeParsingException("Error while parsing event ${BridgeEvent.INTEREST_CLICK} for data: $extras")
                            firebaseCrashlytics.recordException(bridgeException)
                        }
                    }
                }
            }

            BridgeEvent.AD_LOADED -> {
                // no implementation yet
            }

            BridgeEvent.AD_IMPRESSION_IMAGE -> {
                // The viewable-impression flag is set only after a "success_mid" entry already
                // exists in these preferences; otherwise the event is dropped.
                if (viewedPreferences.contains("success_mid")) {
                    viewedPreferences.run {
                        edit().put("impression_viewable_event", true).apply()
                    }
                }
            }

            BridgeEvent.ANALYTICS_EVENT -> {
                try {
                    Log.debug("[ANALYTICS_EVENT] raw: $extras")
                    // A missing eventPayload is replaced by an empty map before NeptuneUtils
                    // converts it to a Bundle. Parse errors are logged at debug level and reported
                    // as BridgeParsingException.
                    val eventData = gson.fromJson(extras, EventTrackData::class.java)

                    Log.debug("[ANALYTICS_EVENT] data: $eventData")
                    eventUtils.sendWebEvent(
                        eventData.eventName,
                        with(NeptuneUtils) { (eventData.eventPayload ?: emptyMap()).mapToBundle(gson) },
                    )
                } catch (ex: Exception) {
                    Log.debug("[ANALYTICS_EVENT] exception $ex")
                    val bridgeException =
                        BridgeParsingException("Error while parsing event ${BridgeEvent.ANALYTICS_EVENT} for data: $extras")
                    firebaseCrashlytics.recordException(bridgeException)
                }
            }

            BridgeEvent.LOAD_NAVIGATION -> {
                Log.debug("[WV] BridgeEvent.NAVIGATION $extras")
                // Both a parsing exception and null extras, which make fromJson return null, yield
                // null here, and the elvis returns without posting anything.
                val pageData: PageData = try {
                    gson.fromJson(extras, PageData::class.java)
                } catch (ex: Exception) {
                    Log.error("[WV] caught exception: ${ex.message}", ex)
                    val bridgeException =
                        BridgeParsingException("Error while parsing event ${BridgeEvent.LOAD_NAVIGATION} for data: $extras")
                    firebaseCrashlytics.recordException(bridgeException)
                    null
                } ?: return
                // The destination URL is built on the UI thread from the current navigation items.
                // pathname is used as the destination id and search as nid, while age, gender,
                // utmInfo and clickedAt are left null.
                webView.post {
                    val urlData = PageDataUrlData(
                        url = Analytics.getDestinationUrl(
                            nav = navigationBarDataProvider.getItems(),
                            destinationId = pageData.pathname,
                            nid = pageData.search,
                            clientVersion = device.appVersionName,
                            partnerId = device.partner,
                            age = null,
                            gender = null,
                            urlTemplateUtils = urlTemplateUtils,
                            utmInfo = null,
                            aboutPageUrl = BuildConfig.WV_ABOUT_URL,
                            clickedAt = null,
                        ),
                        dataSource = DataSource.Generic
                    )
                    webView.navBarListener?.invoke(pageData to urlData, true)
                }
            }

            BridgeEvent.ON_ARTICLE_SCROLLED_STATE_CHANGED -> {
                // The listener receives the inverse of isScrolledDown. For example,
                // {"isScrolledDown":true} passes false, and only a page that is not scrolled down
                // passes true.
                lifecycle.coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            val scrollStateData: ScrollStateData =
                                gson.fromJson(extras, ScrollStateData::class.java)
                            Log.debug("[WV] BridgeEvent.ON_ARTICLE_SCROLLED_STATE_CHANGED, isScrolledDown=${scrollStateData.isScrolledDown}")
                            webView.post {
                                webView.toggleScrollRefreshListener?.invoke(
                                    !scrollStateData.isScrolledDown
                                )
                            }
                        } catch (ex: Exception) {
                            Log.error("[WV] caught exception: ${ex.message}", ex)
                            val bridgeException =
                                BridgeParsingException("Error while parsing event ${BridgeEvent.ON_ARTICLE_SCROLLED_STATE_CHANGED} for data: $extras")
                            firebaseCrashlytics.recordException(bridgeException)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compares exact, case-sensitive constant names through reflection. For example, "RESET"
         * matches BridgeAction but "reset" does not, and any non-enum class gives false.
         */
        fun isStringInEnumNames(clazz: Class<*>, stringValue: String): Boolean {
            if (clazz.isEnum) {
                return clazz.enumConstants?.any {
                    (it as Enum<*>).name == stringValue
                } ?: false
            }

            return false
        }

        private fun execute(
            stringForLogs: String,
            runnable: () -> Any,
        ): Any? {
            // Wraps bridge work so that an Exception is logged and turned into null. Callers cast
            // the result and supply their own fallback; Errors are not caught and still propagate.
            return try {
                val result = runnable()
                Log.debug("Executing Javascript bridge method: $stringForLogs: $result")
                result
            } catch (e: Exception) {
                Log.error("Problem executing Javascript bridge method: $stringForLogs", e)
                null
            }
        }
    }
}
