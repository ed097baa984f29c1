/*
 * Checks whether the active network is validated, and launches the error screen with the
 * network-unavailable message.
 */
package com.welsavel.toolbar.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import com.welsavel.toolbar.R
import com.welsavel.toolbar.presentation.error.ErrorMessageActivity

class ConnectivityManagerUtil constructor(
    private val connectivityManager: ConnectivityManager
) {

    @WorkerThread
    fun isNetworkAvailable(): Boolean {
        // Returns true only when an active network exists, its capabilities can be read and it has
        // NET_CAPABILITY_VALIDATED, meaning the system confirmed working internet access. A
        // network that is merely connected, such as one behind a captive portal, yields false.
        connectivityManager.activeNetwork?.let { activeNetwork ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.let { activeNetworkCapabilities ->
                return activeNetworkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
            }
        }
        return false
    }

    @AnyThread
    fun showNetworkUnavailableErrorMessageActivity(context: Context) {
        val networkNotAvailableErrorMessage =
            context.getString(R.string.network_is_not_available_error_msg)
        context.startActivity(
            ErrorMessageActivity.getStartActivityIntent(
                context,
                networkNotAvailableErrorMessage
            )
        )
    }
}
