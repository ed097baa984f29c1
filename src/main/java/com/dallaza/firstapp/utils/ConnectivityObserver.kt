/*
 * Exposes as LiveData whether any network with internet capability is up. The first value comes
 * from the active network's capabilities. After that, a registered callback tracks matching
 * networks in a set: it posts true when one appears and, on a loss, true only while others remain.
 * Each instance registers its own callback and never unregisters it.
 */
package com.dallaza.firstapp.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallaza.firstapp.posseCommon.Log
import javax.inject.Inject

/**
 * Check cached network status to determine if we are online.
 */

class ConnectivityObserver @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * Seeded synchronously at construction; this works because the constructor property
     * connectivityManager is already set when this initializer runs.
     */
    private val _isConnected = MutableLiveData(isInternetAvailable())
    val isConnected: LiveData<Boolean> = _isConnected

    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    init {
        Log.debug("ConnectivityObserver - registering for network callback - should only happen once per runtime. ")
        connectivityManager.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                Log.debug("OnAvailable")
                availableNetworks.add(network)
                // postValue allows the update from the callback thread and delivers it on the main
                // thread.
                _isConnected.postValue(true)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // For example, with Wi-Fi and mobile both up, losing Wi-Fi leaves one network in
                // the set, so true is posted again.
                _isConnected.postValue(availableNetworks.isNotEmpty())
            }
        })
    }

    fun isInternetAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
