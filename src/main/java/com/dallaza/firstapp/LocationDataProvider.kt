/*
 * Reports location data that something else has already stored in PossePreferences.
 * requestLocationUpdates and removeLocationUpdates do nothing, so the values come only from the
 * preferences. preferences is lateinit and must be set before any member that reads it is called.
 */
package com.dallaza.firstapp

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.PossePreferences
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LocationDataProvider : CommonLocation {

    lateinit var preferences: PossePreferences

    /**
     * Reads as false when the enabled key is absent.
     */
    override val enabled: Boolean get() = preferences["enabled"] ?: false

    override fun isLocationCaptured(context: Context): Boolean {
        // Counts as captured only with coarse location permission granted and both lat and lng
        // stored.
        return if (isPermissionGranted(context)) {
            preferences.contains("lat") && preferences.contains("lng")
        } else {
            false
        }
    }

    override fun isPermissionGranted(context: Context) =
        ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    override fun isDenyCountExceeded(): Boolean = preferences["deny_count"] ?: 0 >= 1

    override fun incrementDenyCount() {
        // Reads the count, adds one and writes it back synchronously: an absent count becomes 1.
        preferences.edit().put("deny_count", (preferences["deny_count"] ?: 0) + 1).commit()
    }

    override fun requestLocationUpdates(activity: Activity) = Unit

    override fun addChangeListener(locationChangeListener: (List<String>) -> Unit) {
        preferences.addChangeListener(locationChangeListener)
    }

    override fun removeLocationUpdates() = Unit

    override fun toJson(context: Context): JsonObject {
        var locationJson = JsonObject()
        // Dates are written in UTC with US month names and a 12-hour clock with AM/PM.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Without permission or without both coordinates, the result carries only the fromLast
        // flag.
        if (isPermissionGranted(context)) {
            if (preferences.contains("lat") && preferences.contains("lng")) {
                locationJson = JsonObject()

                locationJson.addProperty("lat", preferences.getDouble("lat"))
                locationJson.addProperty("lng", preferences.getDouble("lng"))
                locationJson.addProperty("country", preferences["country"] as String?)
                locationJson.addProperty("acc", preferences["acc"] as Number?)
                locationJson.addProperty("brng", preferences["brng"] as Number?)
                locationJson.addProperty("prvdr", preferences["prvdr"] as String?)
                // DateFormat.format accepts a Date or a Number of epoch milliseconds as the stored
                // value.
                locationJson.addProperty("date", dateFormat.format(preferences["date"] as Any?))
            }
        }
        // fromLast is added in every case, including when no location fields were written.
        locationJson.addProperty("fromLast", true)

        return locationJson
    }
}
