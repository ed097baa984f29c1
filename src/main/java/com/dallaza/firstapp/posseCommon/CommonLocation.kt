package com.dallaza.firstapp.posseCommon

import android.app.Activity
import android.content.Context
import com.google.gson.JsonObject

/**
 * Interface that define location
 **/
interface CommonLocation {

    val enabled: Boolean

    /**
     * Request location update
     */
    fun requestLocationUpdates(activity: Activity)

    /**
     * Counterpart to requestLocationUpdates, but takes no Activity argument.
     */
    fun removeLocationUpdates()

    /**
     * Definition of location permission is granted or not
     */
    fun isPermissionGranted(context: Context): Boolean

    /**
     * Function to determine if location information has been captured
     * @return true if location information is captured
     */
    fun isLocationCaptured(context: Context): Boolean

    fun isDenyCountExceeded(): Boolean

    /**
     * The interface exposes no way to reset this count.
     */
    fun incrementDenyCount()

    /**
     * Needs a Context, unlike CommonDevice.toJson, which takes property names instead.
     */
    fun toJson(context: Context): JsonObject

    fun addChangeListener(listener: (List<String>) -> Unit)
}
