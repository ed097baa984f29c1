/*
 * Opens pushed content in a Trusted Web Activity through the browser helper's LauncherActivity and
 * turns the tab's navigation callbacks into analytics events. Each event names the mid and URL of
 * the activity's current intent, which onNewIntent replaces. A successful finish also marks that
 * mid as viewed under "twa". The lateinit eventUtils and viewedPreferences are shared by the
 * activity and its callback. inject fills them from the Hilt entry point, and onCreate,
 * onNewIntent and sendEvent each call it first, because a callback can arrive before onCreate.
 */
package com.dallaza.firstapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import com.google.androidbrowserhelper.trusted.LauncherActivity
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.formatCurrentDate
import com.dallaza.firstapp.posseCommon.getFcmId
import com.dallaza.firstapp.views.setContentViewed
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@SuppressLint("RestrictedApi")
class FsdLauncherActivity : LauncherActivity() {

    /**
     * Set only by inject; reading either field before inject has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventUtils: EventUtils
    lateinit var viewedPreferences: PossePreferences

    private val callback = object : CustomTabsCallback() {
        // Time of the last NAVIGATION_STARTED, used to compute load_time; it stays null until a
        // start event arrives.
        private var pageStartMillis: Long? = null
        // The navigation event seen just before the current one; every event overwrites it, tab
        // shown and tab hidden included.
        private var prevStatus: Int? = null
        // Mid whose failure was last reported, so repeated failures for the same mid send only one
        // content_failure.
        private var failedMid: String? = null

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            when (navigationEvent) {
                NAVIGATION_STARTED -> {
                    Log.debug("[TWA] page started ${intent.getFcmId()}")
                    pageStartMillis = System.currentTimeMillis()
                }
                NAVIGATION_FINISHED -> {
                    Log.debug("[TWA] page finished ${intent.getFcmId()}")
                    // Success needs the immediately previous event to be neither failed nor
                    // aborted, so FAILED followed by FINISHED sends no event and marks nothing
                    // viewed.
                    if (prevStatus != NAVIGATION_FAILED && prevStatus != NAVIGATION_ABORTED) {
                        // Load time is now minus the start time: started at 1000 and finished at
                        // 1800 gives 800 ms. With no start seen, load_time is left out of the
                        // event.
                        sendEvent("content_success", pageStartMillis?.let { System.currentTimeMillis() - it })
                        // A null intent or a missing id marks an empty mid as viewed.
                        viewedPreferences.setContentViewed(intent?.getFcmId().orEmpty(), "twa")
                    }
                }
                NAVIGATION_FAILED -> {
                    Log.debug("[TWA] page failed ${intent.getFcmId()}")
                    // The comparison uses the current intent's mid, so a failure on a new intent
                    // is reported even after an earlier one was.
                    if (failedMid != intent.getFcmId()) {
                        sendEvent("content_failure")
                        failedMid = intent.getFcmId()
                    }
                }
                NAVIGATION_ABORTED -> {
                    Log.debug("[TWA] page aborted ${intent.getFcmId()}")
                    sendEvent("content_aborted")
                }
                TAB_SHOWN -> Log.debug("[TWA] tab shown")
                TAB_HIDDEN -> Log.debug("[TWA] tab hidden")
            }
            prevStatus = navigationEvent
        }

        /**
         * The callback might come before [onCreate]. We would need to inject [eventUtils] in both
         * [onCreate] and in callback [onNavigationEvent]. It will make sure the callback will not fail.
         */
        fun inject(context: Context) {
            // Guarded so that later calls keep the instances from the first call.
            if (!::eventUtils.isInitialized || !::viewedPreferences.isInitialized) {
                val entryPoint =
                    EntryPointAccessors.fromApplication(
                        context,
                        FsdActivityEntryPoint::class.java
                    )
                eventUtils = entryPoint.eventUtils()
                viewedPreferences = entryPoint.viewedPreferences()
            }
        }

        private fun sendEvent(eventName: String, loadTime: Long? = null) {
            inject(applicationContext)
            val json = JsonObject().apply {
                addProperty("source", "twa")
                addProperty("timeslot", formatCurrentDate("HH00"))
                addProperty("mid", intent.getFcmId())
                // A URI-less intent produces the text "null" here, because Kotlin templates print
                // null that way.
                addProperty("url", "${intent.data}")
                loadTime?.let { addProperty("load_time", it) }
            }
            eventUtils.sendEvent(eventName, json)
        }
    }

    fun getCustomTabsCallback() = callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must run before sendOpenEvent, since eventUtils is lateinit.
        callback.inject(applicationContext)
        eventUtils.sendOpenEvent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent sends no open event. A new one replaces the activity's intent, so the
        // page events that follow report its mid and URL.
        intent?.let {
            setIntent(it)
            callback.inject(applicationContext)
            eventUtils.sendOpenEvent(it)
        }
    }

    /**
     * A Hilt entry point lets this activity and its callback pull singletons from the application
     * component without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FsdActivityEntryPoint {
        fun eventUtils(): EventUtils
        fun viewedPreferences(): PossePreferences
    }
}
