/*
 * Reports analytics events and user properties to Firebase Analytics. Events are turned into a
 * bundle, checked against a remote filter and then logged. User properties go through a validator
 * and a local map that caps how many may be stored. initialize must be called once: it clears the
 * legacy properties, registers the four change listeners and runs each listener once, so the
 * current device, terms, location and schedule values are pushed without waiting for a change.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.JsonObject
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.EventFilterManager
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PropertyValidator
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.di.ParamValidator
import com.dallaza.firstapp.posseCommon.di.PropValidator
import com.dallaza.firstapp.posseCommon.mpPlainString
import com.dallaza.firstapp.posseCommon.mpPutJsonObject
import com.dallaza.firstapp.posseCommon.mpPutUtmParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseEventUtilsImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val tos: Tos,
    private val device: CommonDevice,
    private val location: CommonLocation,
    @ParamValidator private val eventParameterValidator: PropertyValidator,
    @PropValidator private val userPropertyValidator: PropertyValidator,
    private val permissionUtil: PermissionUtil,
    private val eventFilterManager: EventFilterManager,
) : FirebaseEventUtils {
    private val analytics = Firebase.analytics
    private val userProperties = HashMap<String, String>()

    // user properties from earlier versions that are no longer set; they are removed on initialize
    private val legacyUserProperties = arrayListOf(
        "uid",
        "timeslot",
        "doze_mode",
        "network_metered",
        "dark_light",
        "user_defined_schedule",
        "unlock_moment1",
        "unlock_moment2",
        "unlock_moment3",
        "unlock_moment4",
        "unlock_moment5",
        "unlock_moment6",
        "unlock_moment7",
        "unlock_moment8",
        "topics",
        "coarse_location",
        "device_make_model",
        "light_schedule",
        "carrier_name"
    )

    /**
     * Builds the bundle from the payload's validated entries, using a fresh bundle when none is
     * given. When the payload has a url field, its plain string is passed to mpPutUtmParams. The
     * remote filter is checked only after the bundle is built.
     */
    override fun send(name: String, payload: JsonObject, bundle: Bundle?) {
        val bundleToSend = bundle ?: Bundle()
        bundleToSend.mpPutJsonObject(payload, eventParameterValidator)
        if (payload.has("url")) {
            payload.get("url")?.let {
                bundleToSend.mpPutUtmParams(it.mpPlainString())
            }
        }

        if (eventFilterManager.detectIfShouldBeFiltered(name)) {
            Log.debug("[WV] Ignore event due to remote config $name")
            return
        } else {
            Log.debug("[FBA] sending event $name bundle=$bundleToSend")
            analytics.logEvent(name, bundleToSend)
            // The size check runs after logEvent, so an oversized bundle is still sent and only an
            // error is logged here.
            if (bundleToSend.size() > MAX_EVENT_PARAMETERS) {
                Log.error("Event '$name' exceeds max number of parameters ($MAX_EVENT_PARAMETERS). Extra parameters dropped.")
            }
        }
    }

    /**
     * Uses the same filter and size check as send, but sends the bundle as given, with no payload
     * conversion or UTM step; the debug line is written even for filtered events.
     */
    override fun sendWebEvent(name: String, bundleToSend: Bundle) {
        Log.debug("[FBA] sending web event $name bundle=$bundleToSend")
        if (eventFilterManager.detectIfShouldBeFiltered(name)) {
            Log.debug("[WV] Ignore event due to remote config $name")
            return
        } else {
            analytics.logEvent(name, bundleToSend)
            if (bundleToSend.size() > MAX_EVENT_PARAMETERS) {
                Log.error("Event '$name' exceeds max number of parameters ($MAX_EVENT_PARAMETERS). Extra parameters dropped.")
            }
        }
    }

    /**
     * Firebase Analytics attaches the parameters in this bundle to every later event.
     */
    override fun setDefaults(bundle: Bundle) {
        analytics.setDefaultEventParameters(bundle)
    }
    override fun tokenChanged(token: String) =
        setUserProperty("fcm_token", token)

    /**
     * Legacy removal runs before any listener fires. Each listener is registered before its first
     * manual call, so a change in between is not lost. The empty list is passed because none of
     * the listeners read their argument.
     */
    override fun initialize() {
        Log.debug("[FBA] Initializing FirebaseEventUtils, ${hashCode()}")
        removeLegacyUserProperties()

        device.addChangeListener(deviceChangeListener)
        tos.addChangeListener(tosChangeListener)
        location.addChangeListener(locationChangeListener)
        Settings.preferences.addChangeListener(scheduleChangeListener)

        deviceChangeListener(emptyList())
        tosChangeListener(emptyList())
        locationChangeListener(emptyList())
        scheduleChangeListener(emptyList())
    }

    private fun removeLegacyUserProperties() {
        Log.debug("Removing user properties '$legacyUserProperties'")
        legacyUserProperties.forEach {
            removeUserProperty(it)
        }
    }

    @Synchronized
    private fun removeUserProperty(name: String) {
        // Setting null clears the value on FirebaseAnalytics; the name is also dropped from the local count
        analytics.setUserProperty(name, null)
        userProperties.remove(name)
    }

    /**
     * A null id leaves the Firebase user id unchanged rather than clearing it.
     */
    private fun setUserId(userId: String?) {
        userId?.let {
            analytics.setUserId(it)
            Log.debug("Event user id set to '$userId'")
        }
    }

    /**
     * A null value is skipped, so a property that becomes null keeps its last value. The validator
     * may return a changed key or value, and only a success status leads to the set; the original
     * name is kept for the warning.
     */
    private fun setUserProperty(name: String, value: String?) {
        value?.let {
            userPropertyValidator.validateStringProperty(name, it) { validatedKey, validatedValue, status ->
                status.onSuccess {
                    setUserPropertyOrWarn(validatedKey, validatedValue, name)
                }
            }
        }
    }

    private fun setUserPropertyOrWarn(
        processedKey: String,
        processedValue: String,
        originalName: String
    ) {
        // The local cap is checked first, so Firebase only receives properties that fit.
        if (addUserProperty(processedKey, processedValue)) {
            analytics.setUserProperty(processedKey, processedValue)
            Log.debug("Event user property '$processedKey' set to '$processedValue'")
        } else {
            Log.error("Exceeded max number of event user properties ($MAX_USER_PROPERTIES). Property '$originalName' ignored.")
        }
    }

    /**
     * Adds user property to local list and checks if it exceeded max MAX_USER_PROPERTIES user properties
     *
     * @param name String The key of the user property
     * @param value String The value of the user property
     * @return Boolean true if added property, false if value would exceed max amount user properties
     */
    @Synchronized
    private fun addUserProperty(name: String, value: String): Boolean {
        // An existing key can always be overwritten, but a new key only while fewer than
        // MAX_USER_PROPERTIES are stored. For example, with 25 stored, updating lang succeeds but
        // a new key fails until removeUserProperty frees a slot.
        if (userProperties.containsKey(name) || userProperties.size < MAX_USER_PROPERTIES) {
            userProperties[name] = value
            return true
        }
        return false
    }

    /**
     * Nullable values are converted with ?.toString(), so null stays null and setUserProperty
     * skips it, while the non-null flags always send "true" or "false".
     */
    private val deviceChangeListener: (List<String>) -> Unit = {
        setUserId(device.id)
        setUserProperty("cohort", device.cohort?.toString())
        setUserProperty("lang", device.language)
        setUserProperty("time_zone", device.timezone)
        setUserProperty("distribution_source", device.distributionSource)
        setUserProperty("fcm_token", device.fcmToken)
        setUserProperty("is_limited_ad_tracking", device.dnt?.toString())
        setUserProperty("device_secure", device.deviceSecure?.toString())
        setUserProperty("chrome_version", device.chromeVersion)
        setUserProperty("overlay", device.overlayPermission?.toString())
        setUserProperty("mcc_mnc", device.simOperator)
        setUserProperty("samsung_version", device.samsungBrowserVersion)
        setUserProperty("android_go", device.androidGo?.toString())
        setUserProperty("is_tos_applicable", device.isTosApplicable.toString())
        setUserProperty("is_launch_applicable", device.isLaunchApplicable.toString())
        setUserProperty("has_launched", device.hasLaunched.toString())
        setUserProperty("post_notifications", permissionUtil.notificationPermissionStatus().statusName)
    }

    /**
     * userProperties["tos"] is null before the first set, and null.toBoolean() is false, so the
     * first accepted value is sent. After that, tos stays "true" even if tos.accepted turns false
     * or null.
     */
    private val tosChangeListener: (List<String>) -> Unit = {
        val currentUserProperty = userProperties["tos"].toBoolean()
        val newUserProperty = tos.accepted

        Log.debug("tosChangeListener - new value: $newUserProperty, existing: $currentUserProperty")

        // Once user accepts tos, do not ever set it back to unaccepted
        if (newUserProperty == true && currentUserProperty == false) {
            setUserProperty("tos", tos.accepted.toString())
        }
    }

    private val locationChangeListener: (List<String>) -> Unit = {
        setUserProperty("location", location.enabled.toString())
    }

    private val scheduleChangeListener: (List<String>) -> Unit = {
        val schedule = Settings.Schedule.unlockMoment
        val value = buildString {
            // Encodes 24 hourly flags as one hex string, reading keys "0000" to "2300" with hour 0
            // as the most significant bit. For example, only 0000 and 2300 on gives
            // 100000000000000000000001, which is 800001 in hex. Only 2300 on gives "1" because
            // leading zeros are lost, and no hours on gives "0".
            for (h in 0..23) {
                // Comparing with == true makes a missing key count the same as false.
                if (schedule[String.format("%02d00", h)] == true) {
                    append(1)
                } else {
                    append(0)
                }
            }
        }.toLong(2).toString(16)
        setUserProperty("unlock_moment", value)
    }

    companion object {
        /**
         * These limits are checked locally in send, sendWebEvent and addUserProperty.
         */
        private const val MAX_EVENT_PARAMETERS = 25
        private const val MAX_USER_PROPERTIES = 25
    }
}
