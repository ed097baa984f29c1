/*
 * A synchronous query returning whether a network connection is present.
 */
package com.dallaza.firstapp.widgets.domain

interface NetworkConnectivityListener {
    fun isNetworkConnected(): Boolean
}
