/*
 * Opens the URI carried by the launch intent as a Trusted Web Activity through
 * TwaServiceConnection, then turns the browser's navigation callbacks into content success,
 * failure and abort events tagged with the intent's message id. onCreate must parse the launcher
 * metadata and create the connection before launchTwa runs, because launchTwa dereferences both.
 * The launch result callback and the lifecycle methods share isBrowserLaunched, isNewIntent and
 * isClosing. These flags decide whether a restart means the user left the browser, so the activity
 * closes, or a new intent arrived, so it relaunches. A saved-state flag stops a recreated instance
 * from launching a second time.
 */
package com.dallaza.firstapp

import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata
import com.google.androidbrowserhelper.trusted.TwaSharedPreferencesManager
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.formatCurrentDate
import com.dallaza.firstapp.posseCommon.getFcmId
import com.dallaza.firstapp.services.TwaServiceConnection
import com.dallaza.firstapp.views.setContentViewed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FsdActivity : Hilt_FsdActivity() {

    companion object {
        /**
         * Saved-state key under which onSaveInstanceState stores isBrowserLaunched; onCreate reads
         * it back to finish instead of relaunching.
         */
        private const val KEY_BROWSER_WAS_LAUNCHED =
            "android.support.customtabs.trusted.BROWSER_WAS_LAUNCHED_KEY"
    }

    var twaConnection: TwaServiceConnection? = null
    var metadata: LauncherActivityMetadata? = null
    var isBrowserLaunched: Boolean = false
    var isClosing: Boolean = false
    var isNewIntent: Boolean = false
    /**
     * Set on NAVIGATION_STARTED; while it is still null, the success event carries no load_time.
     */
    var pageStartMillis: Long? = null

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var viewedPreferences: PossePreferences

    fun closeTwa() {
        Log.debug("[TWA] closeTWA - fsdActivity closing")
        // Set before finishing so an onNewIntent arriving during teardown restarts the activity
        // with startActivity instead of launching into an instance that is going away.
        isClosing = true
        finishAndRemoveTask()
    }

    fun launchTwa() {
        val uri = intent.data
        // A missing URI or a javascript scheme (matched case-insensitively) closes the activity;
        // every other scheme goes to the builder.
        if (uri == null || uri.scheme.equals("javascript", ignoreCase = true)) {
            Log.error("[TWA] intent data is null: $intent")
            closeTwa()
            return
        }
        val builder = TrustedWebActivityIntentBuilder(uri)
        // ORing with 0xFF000000 forces the alpha byte to opaque, so a resource color of 0x00123456
        // becomes 0xFF123456.
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(applicationContext.getColor(R.color.status_bar_color) or 0xFF000000.toInt())
                .setNavigationBarColor(applicationContext.getColor(R.color.navigation_bar_color) or 0xFF000000.toInt())
                .build()
        )

        // Throws if launchTwa runs before onCreate has parsed the metadata.
        val metadata = metadata!!
        if (metadata.additionalTrustedOrigins != null) {
            builder.setAdditionalTrustedOrigins(metadata.additionalTrustedOrigins!!)
        }

        // Only a successful launch sets isBrowserLaunched, which onRestart and onSaveInstanceState
        // later read; a failed launch closes the activity.
        twaConnection!!.launch(builder) { launched ->
            if (launched) {
                Log.debug("[TWA] launch TWA $uri")
                isBrowserLaunched = true
            } else {
                Log.debug("[TWA] unsuccesful launch TWA $uri - closing")
                closeTwa()
            }
        }

        // Records the provider package right after requesting the launch, without waiting for the
        // launch result.
        val manager = TwaSharedPreferencesManager(this)
        val providerPackage: String? = twaConnection!!.getProviderPackage()
        manager.writeLastLaunchedProviderPackageName(providerPackage)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug("[TWA] onCreate: $intent isBrowserLaunched=$isBrowserLaunched isClosing=$isClosing isNewIntent=$isNewIntent")
        // A recreated instance whose predecessor had already opened the browser closes instead of
        // opening it again.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_BROWSER_WAS_LAUNCHED)) {
            Log.debug("[TWA] saved state & browser launched: finish")
            closeTwa()
        } else {
            metadata = LauncherActivityMetadata.parse(this)
            twaConnection = TwaServiceConnection(this, callback, eventUtils)
            launchTwa()
        }
    }

    override fun onDestroy() {
        Log.debug("[TWA] onDestroy")
        super.onDestroy()
        if (twaConnection != null) {
            twaConnection!!.close()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.debug("[TWA] onNewIntent: $intent")
        // Replaces the stored intent so launchTwa, the metadata and the navigation callback read
        // the new URI and message id.
        setIntent(intent)
        isNewIntent = true
        if (isClosing) {
            startActivity(intent)
        } else {
            launchTwa()
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.debug("[TWA] onRestart isNewIntent=$isNewIntent isBrowserLaunched=$isBrowserLaunched")
        // For example, after a launch the user backs out of the browser: onRestart sees
        // isNewIntent false and isBrowserLaunched true, so the activity closes. A restart after a
        // new intent only clears that flag.
        if (isNewIntent || !isBrowserLaunched) {
            isNewIntent = false
            return
        }
        Log.debug("[TWA] set to close from restart")
        closeTwa()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.debug("[TWA] save state isBrowserLaunched=$isBrowserLaunched")
        outState.putBoolean(KEY_BROWSER_WAS_LAUNCHED, isBrowserLaunched)
    }

    private val callback: CustomTabsCallback = object : CustomTabsCallback() {
        // Holds the previous navigation event so that NAVIGATION_FINISHED can tell whether the
        // load had failed or aborted.
        private var prevStatus: Int? = null

        // Message id of the last reported failure, so repeated failures for the same id send only
        // one content_failure event.
        private var failedMid: String? = null

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            when (navigationEvent) {
                TAB_SHOWN -> Log.debug("[TWA] tab shown")
                TAB_HIDDEN -> Log.debug("[TWA] tab hidden")
                NAVIGATION_FAILED -> {
                    Log.debug("[TWA] page failed ${intent.getFcmId()}")
                    if (failedMid != intent.getFcmId()) {
                        sendEvent("content_failure")
                        failedMid = intent.getFcmId()
                    }
                }

                NAVIGATION_ABORTED -> {
                    Log.debug("[TWA] page aborted ${intent.getFcmId()}")
                    sendEvent("content_aborted")
                }

                NAVIGATION_FINISHED -> {
                    Log.debug("[TWA] page finished ${intent.getFcmId()}")
                    // Counts success only after a clean start; a STARTED, FAILED, FINISHED
                    // sequence sends content_failure and no content_success.
                    if (prevStatus != NAVIGATION_FAILED && prevStatus != NAVIGATION_ABORTED) {
                        val loadTime = pageStartMillis?.let { start ->
                            System.currentTimeMillis() - start
                        }
                        sendEvent("content_success", loadTime)
                        viewedPreferences.setContentViewed(intent.getFcmId() ?: "", "twa")
                    }
                }

                NAVIGATION_STARTED -> {
                    Log.debug("[TWA] page started ${intent.getFcmId()}")
                    pageStartMillis = System.currentTimeMillis()
                }
            }
            // Updated after every event, including ones with no case above, so that FINISHED
            // compares only with the event just before it.
            prevStatus = navigationEvent
        }

        private fun sendEvent(eventType: String, loadTime: Long? = null) {
            // Every event carries the source, timeslot, message id and URL; load_time is added
            // only when the caller supplied a value.
            val meta = JsonObject().apply {
                addProperty("source", "twa")
                formatCurrentDate("HH00").also {
                    addProperty("timeslot", it)
                }
                addProperty("mid", intent.getFcmId())
                addProperty("url", "${intent.data}")
                if (loadTime != null) {
                    addProperty("load_time", loadTime)
                }
            }
            eventUtils.sendEvent(eventType, meta)
        }
    }
}
