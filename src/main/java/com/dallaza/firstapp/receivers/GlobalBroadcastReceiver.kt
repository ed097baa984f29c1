/*
 * Reacts to two broadcasts. On boot completion it reports the boot, and after this app's package
 * is replaced it records an upgrade fact and sends a device_migrated event. That event carries
 * whether coarse location permission is granted right now and the current app version name. Any
 * other action does nothing, and super.onReceive must run first so that the injected fields are
 * set.
 */
package com.dallaza.firstapp.receivers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.annotation.MainThread
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.domain.versions.VersionsRecorder
import com.dallaza.firstapp.posseCommon.events.EventUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class GlobalBroadcastReceiver : Hilt_GlobalBroadcastReceiver() {

    @Inject
    lateinit var tos: Tos

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var versionsRecorder: VersionsRecorder

    @MainThread
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The literal string equals the value of Intent.ACTION_BOOT_COMPLETED.
        val bootCompleted = intent.action == "android.intent.action.BOOT_COMPLETED"
        if (bootCompleted) {
            Log.debug("[GlobalBroadcastReceiver] boot completed")
            eventUtils.deviceBooted()
        } else if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            Log.debug("[GlobalBroadcastReceiver] App update event")
            // The upgrade fact is recorded before the event is sent, so it is stored even if
            // sending fails later.
            versionsRecorder.recordHistoricalUpgradeFact()
            // Capture whether app was migrated with location access granted
            val locationGranted = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            // Inside apply, this refers to the new JsonObject, so the event goes out only after
            // both properties are added, for example location_granted true and new_version set to
            // the version name.
            JsonObject().apply {
                addProperty("location_granted", locationGranted)
                addProperty("new_version", device.getAppVersionName())
                eventUtils.sendEvent("device_migrated", this)
            }
        }
    }
}
