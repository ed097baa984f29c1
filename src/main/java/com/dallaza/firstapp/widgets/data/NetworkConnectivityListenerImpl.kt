/*
 * Reports whether an internet-capable network is available. It checks the active network first,
 * and if there is none it falls back to the first of all known networks; having no network leaves
 * the result false.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.dallaza.firstapp.widgets.domain.NetworkConnectivityListener

import javax.inject.Inject

class NetworkConnectivityListenerImpl @Inject constructor(val context: Application) : NetworkConnectivityListener {
    /**
     * Construction throws if the system service lookup returns null.
     */
    private val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    override fun isNetworkConnected(): Boolean {
        var result = false
        val network = connectivityManager.activeNetwork
        if (network != null) {
            result = isNetworkHasConnection(network)
        } else {
            // Only the first listed network is checked, and an empty list leaves the result false.
            connectivityManager.allNetworks.takeIf { it.isNotEmpty() }?.let {
                result = isNetworkHasConnection(it[0])
            }
        }
        return result
    }

    private fun isNetworkHasConnection(network: Network): Boolean {
        // Null capabilities count as no connection.
        return connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }
}
