/*
 * Gets the device's last known coarse location, asking for the permission when it is not yet
 * granted. observeLocationWithPermissionCheck() starts the permission check and then attaches a
 * one-shot observer to locationEventLiveData. When permission is granted, the fused location
 * client's lastLocation result is posted to that LiveData; a denial calls the denied callback
 * instead and posts nothing. A launcher given in the constructor is used as it is; otherwise a new
 * one is registered on the activity for each request. The coroutine scope runs on the main
 * dispatcher.
 */
package com.welsavel.toolbar.common.provider

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.dallaza.firstapp.posseCommon.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import java.util.Locale

internal class LocationProvider(
    private var activity: FragmentActivity,
    private val requestPermissionLauncher: ActivityResultLauncher<String>? = null
) : CoroutineScope {
    companion object {
        /**
         * Expects a completed task; the result can still be null when no location is cached.
         */
        fun getLocationResult(task: Task<Location>): Location? = if (task.exception == null) {
            task.result
        } else {
            Log.warn("${this::class.java.simpleName} getLocationResult:: exception occurred - ${task.exception?.localizedMessage}")
            null
        }

        /**
         * Uses the English locale so the separator is always a period: 52.123456 becomes
         * "52.1235"; a null coordinate gives null.
         */
        fun mapCoordinate(coordinate: Double?) = coordinate?.let {
            String.format(Locale.ENGLISH, "%.4f", it)
        }
    }

    private val locationMutableLiveData = MutableLiveData<Location?>()
    internal val locationEventLiveData: LiveData<Location?> = locationMutableLiveData

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @UiThread
    private fun checkPermission(
        context: Context,
        requestPermLauncher: ActivityResultLauncher<String>,
        isPermissionDenied: (isDenied: Boolean) -> Unit
    ) = if (ContextCompat.checkSelfPermission(
            context,
            ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        handleRequestPermissionResult(context, true, isPermissionDenied)
    } else {
        // The result of this launch goes to whatever callback the launcher was registered with, so
        // only the already-granted path reaches handleRequestPermissionResult from here.
        requestPermLauncher.launch(ACCESS_COARSE_LOCATION)
    }

    /**
     * Returns the callback for the RequestPermission contract, which passes in the granted flag.
     */
    private fun handleActivityResult(isPermissionDeniedCallback: (isDenied: Boolean) -> Unit) = { isGranted: Boolean ->
        handleRequestPermissionResult(activity, isGranted, isPermissionDeniedCallback)
    }

    private fun handleRequestPermissionResult(
        context: Context,
        isGranted: Boolean,
        isPermissionDeniedCallback: ((isDenied: Boolean) -> Unit)?
    ) {
        if (isGranted) {
            // The permission is checked again even when the caller reports it granted; on mismatch
            // nothing is posted, so a waiting observer is never called.
            if (ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.warn("handleRequestPermissionResult :: invalid parameter values")
                return
            }

            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                // Posts null when the task failed or no location was cached, so the observer still
                // fires once.
                locationMutableLiveData.postValue(getLocationResult(it))
            }

        } else {
            isPermissionDeniedCallback?.invoke(true)
        }
    }

    private fun retrieveLocationWithPermissionRequest(isPermissionDeniedCallback: (isDenied: Boolean) -> Unit) =
        requestPermissionLauncher?.let { requestPermissionLauncher ->
            this.checkPermission(this.activity, requestPermissionLauncher, isPermissionDeniedCallback)
        } ?: run {
            // AndroidX requires registerForActivityResult to be called before the activity is
            // started, otherwise it throws IllegalStateException.
            val requestPermissionLauncherLocal = this.activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                handleActivityResult(isPermissionDeniedCallback)
            )
            this.checkPermission(this.activity, requestPermissionLauncherLocal, isPermissionDeniedCallback)
        }

    fun cancel(vararg lifecycleOwners: LifecycleOwner) {
        for (owner in lifecycleOwners) {
            // Removes every observer for each owner, including a one-shot observer that has not
            // fired yet.
            locationEventLiveData.removeObservers(owner)
        }
    }

    fun observeLocationWithPermissionCheck(
        owner: LifecycleOwner,
        isPermissionDenied: (isDenied: Boolean) -> Unit,
        onLocationRetrieved: (location: Location?) -> Unit
    ) {
        this.retrieveLocationWithPermissionRequest(isPermissionDenied)
        // One-shot observer: delivers the first location and detaches itself
        locationEventLiveData.observe(owner, object : Observer<Location?> {
            override fun onChanged(value: Location?) {
                Log.debug("onChanged :: location = $value")
                onLocationRetrieved(value)
                locationEventLiveData.removeObserver(this)
            }
        })
    }
}
