/*
 * Answers connectivity questions from the system ConnectivityManager. A network counts as
 * connected only when it has the validated capability, meaning the system confirmed internet
 * access on it.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class NetworkConnectivityManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
) : NetworkConnectivityManager {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun isNetworkValidated(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // Null capabilities, as for a network the system no longer knows, count as not validated.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    override fun isAnyNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        // With an active network only its state counts; otherwise any validated network in
        // allNetworks makes this true.
        return if (activeNetwork != null) isNetworkValidated(activeNetwork)
            else connectivityManager.allNetworks.any { isNetworkValidated(it) }
    }

    override fun isNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        return activeNetwork?.let { isNetworkValidated(it) } ?: false
    }
}
