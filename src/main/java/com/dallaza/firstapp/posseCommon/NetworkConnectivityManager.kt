/*
 * Declares the two connectivity checks callers use, allowing other implementations.
 */
package com.dallaza.firstapp.posseCommon

interface NetworkConnectivityManager {
    fun isNetworkConnected(): Boolean
    fun isAnyNetworkConnected(): Boolean
}
