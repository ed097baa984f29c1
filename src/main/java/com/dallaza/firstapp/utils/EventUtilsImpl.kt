/*
 * Builds analytics events for device boot, content views, navigation, notification opens, shares,
 * tab changes and token updates, and passes them to a FirebaseEventUtils sender. Typed senders
 * build a JsonObject and go through sendEvent, which adds shared device and launch-source
 * properties before sending. Web events take a Bundle path that gets the same shared properties
 * except the installed package version. URLs are cut at the first "?" so query strings are not
 * reported.
 */
package com.dallaza.firstapp.utils

import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.formatCurrentDate
import com.dallaza.firstapp.posseCommon.mpPutUtmParams
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import java.util.UUID
import javax.inject.Inject

/**
 * Util to track custom analytics events of all types
 */
internal class EventUtilsImpl @Inject constructor(
    private val launchSourceDataProvider: LaunchSourceDataProvider,
    private val firebaseEventUtils: FirebaseEventUtils,
    private val device: CommonDevice,
    private val installedAppsManager: InstalledAppsManager,
) : EventUtils {

    override fun deviceBooted() {
        sendEvent(FirebaseEvent.Name.DEVICE_BOOT)
    }

    override fun sendContentViewedEvent(
        mid: String,
        source: String?,
        impressionViewableEvent: Boolean
    ) {
        // Source is left out when null or empty, and the impression flag is stored as the string
        // "true" or "false". If formatCurrentDate applies the pattern as a date format, HH00 keeps
        // only the hour, so 14:37 gives "1400".
        val payload = JsonObject().apply {
            addProperty(FirebaseEvent.Param.MID, mid)
            if (!source.isNullOrEmpty()) {
                addProperty(FirebaseEvent.Param.SOURCE, source)
            }
            addProperty(
                FirebaseEvent.Param.IMPRESSION_VIEWABLE_EVENT,
                impressionViewableEvent.toString()
            )
            addProperty(FirebaseEvent.Param.TIMESLOT, formatCurrentDate("HH00"))
        }
        sendEvent(FirebaseEvent.Name.CONTENT_VIEWED, payload)
    }

    /**
     * The caller's detail object is changed in place. addProperty replaces an existing key, so a
     * caller-supplied "id" is overwritten by the random UUID. The payload is logged after the
     * shared properties are added, so the log shows what is actually sent.
     */
    override fun sendEvent(name: String, detail: JsonObject, bundle: Bundle?) {
        Log.debug("[$TAG] sendEvent name= $name")
        addCommonProperties(detail)
        Log.debug("[$TAG] sendEvent payload: $detail")
        firebaseEventUtils.send(name, detail, bundle)
    }

    override fun sendNavigationEvent(fromType: String, fromUrl: String, toType: String, toUrl: String) {
        val payload = buildNavigationEvent(fromType, fromUrl, toType, toUrl)
        sendEvent(FirebaseEvent.Name.NAVIGATION, payload)
    }

    /**
     * The launch source is recorded from this intent before sending, so the MSG_OPEN event below
     * reports it as its launch_source. The method returns without sending anything when the extras
     * hold no "notification_open" bundle.
     */
    override fun sendOpenEvent(intent: Intent) {
        launchSourceDataProvider.setLaunchSourceFromIntent(intent)
        launchSourceDataProvider.cleanSourceExtrasFromIntent(intent)

        // Get the bundle from the intent to send / log it as a MSG_OPEN event
        val intentBundle = intent.extras?.getBundle("notification_open") ?: return

        // Remove and adjust a few keys
        val fieldsToRemoveOrRename = mapOf(
            "notification_title" to "title",
            "url" to "link",
        )

        // Only non-empty string values are moved. For example, notification_title="Hi" becomes
        // title="Hi" and the old key is removed, while a missing or empty value stays under its
        // original key. A ClassCastException is logged and the loop goes on to the next field.
        for ((key, newName) in fieldsToRemoveOrRename) {
            try {
                val value = intentBundle.getString(key)
                if (!value.isNullOrEmpty()) {
                    intentBundle.putString(newName, value)
                    intentBundle.remove(key)
                }
            } catch (e: ClassCastException) {
                Log.error("ClassCastException for field [$key=$newName] - not a string", e)
            }
        }
        // The JSON payload starts empty, so it ends up holding only the shared properties, and the
        // notification data travels in the bundle.
        sendEvent(FirebaseEvent.Name.MSG_OPEN, JsonObject(), intentBundle)
    }

    override fun sendShareLinkEvent(title: String?, url: String) {
        val payload = JsonObject().apply {
            addProperty(FirebaseEvent.Param.TITLE, title)
            addProperty(
                FirebaseEvent.Param.URL,
                url.substringBefore("?")
            )
        }
        sendEvent(FirebaseEvent.Name.SHARE_LINK, payload)
    }

    override fun sendTabsChangedEvent(tabs: String) {
        val payload = JsonObject().apply {
            addProperty(FirebaseEvent.Param.NEW_TABS, tabs)
        }
        sendEvent(FirebaseEvent.Name.TABS_CHANGED, payload)
    }

    override fun sendTokenChangedEvent(token: String) {
        // The sender is told about the new token before the event that reports it is sent.
        firebaseEventUtils.tokenChanged(token)

        val payload = JsonObject().apply {
            addProperty(FirebaseEvent.Param.FCM_TOKEN, token)
        }
        sendEvent(FirebaseEvent.Name.TOKEN_RECEIVED, payload)
    }

    /**
     * The caller's bundle is changed in place, and putAll overwrites any of its keys that share a
     * name with the shared properties.
     */
    override fun sendWebEvent(
        name: String,
        bundle: Bundle
    ) {
        Log.debug("[$TAG] sendWebEvent name= $name, payload = $bundle")
        addCommonWebProperties(bundle)
        firebaseEventUtils.sendWebEvent(name, bundle)
    }

    /**
     * Builds a bundle from the UTM parameters that mpPutUtmParams reads from the URL and hands it
     * to the sender as defaults. This method is not part of the EventUtils interface.
     */
    fun setDefaultsFromUrl(url: String) {
        val bundle = Bundle()
        bundle.mpPutUtmParams(url)
        firebaseEventUtils.setDefaults(bundle)
    }

    @VisibleForTesting
    fun buildNavigationEvent(
        fromType: String,
        fromUrl: String,
        toType: String,
        toUrl: String
    ) : JsonObject {
        val payload = JsonObject()
        val fromObject = JsonObject()
        fromObject.addProperty(FirebaseEvent.Param.TYPE, fromType)
        fromObject.addProperty(
            FirebaseEvent.Param.URL,
            fromUrl.substringBefore("?")
        )

        val toObject = JsonObject()
        toObject.addProperty(FirebaseEvent.Param.TYPE, toType)
        toObject.addProperty(
            FirebaseEvent.Param.URL,
            toUrl.substringBefore("?")
        )

        payload.add(FirebaseEvent.Param.FROM, fromObject)
        payload.add(FirebaseEvent.Param.TO, toObject)
        return payload
    }

    /**
     * Each call creates a fresh UUID, so every event gets its own id. The device flags and launch
     * source are read when the event is sent, not cached.
     */
    @VisibleForTesting
    fun addCommonProperties(jsonObject: JsonObject) {
        jsonObject.apply {
            addProperty(FirebaseEvent.CommonParam.ITEM_ID, UUID.randomUUID().toString())
            addProperty(FirebaseEvent.CommonParam.DOZE_MODE, device.isDozeMode)
            addProperty(FirebaseEvent.CommonParam.PLUGGED_IN, device.isPluggedIn)
            addProperty(FirebaseEvent.CommonParam.NETWORK_METERED, device.isNetworkMetered)
            addProperty(FirebaseEvent.CommonParam.LAUNCH_SOURCE, launchSourceDataProvider.getLaunchSource().value)
            addProperty(FirebaseEvent.CommonParam.IGNITE_VERSION, installedAppsManager.getInstalledIgnitePackageVersion())
        }
    }

    /**
     * Adds the same shared values as addCommonProperties except ignite_version.
     */
    @VisibleForTesting
    fun addCommonWebProperties(bundle: Bundle) {
        bundle.apply {
            val commonValues = bundleOf(
                FirebaseEvent.CommonParam.ITEM_ID to UUID.randomUUID().toString(),
                FirebaseEvent.CommonParam.DOZE_MODE to device.isDozeMode,
                FirebaseEvent.CommonParam.PLUGGED_IN to device.isPluggedIn,
                FirebaseEvent.CommonParam.NETWORK_METERED to device.isNetworkMetered,
                FirebaseEvent.CommonParam.LAUNCH_SOURCE to launchSourceDataProvider.getLaunchSource().value
            )
            putAll(commonValues)
        }
    }

    companion object {
        /**
         * Prefix for the debug log lines above.
         */
        private const val TAG = "EVEU"
    }
}
