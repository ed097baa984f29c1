/*
 * Checks connection state derived from ConnectivityManager. Creating ConnectivityObserver through
 * the component registers a network callback. The tests find that callback by diffing the
 * registered callbacks, call onAvailable and onLost directly, and read isConnected after idling
 * the main looper. NetworkConnectivityManager must count the active network as connected only once
 * its capabilities include VALIDATED.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class ConnectivityObserverTest {
    @Test
    fun followsTheNetworkCallbacks() {
        val cm = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The snapshot is taken before the observer exists, so the difference below is the
        // callback it registered; single() fails if it registered none or more than one.
        val before = shadowOf(cm).networkCallbacks.toSet()
        val observer = appComponent().provideConnectivityObserverProvider.of<ConnectivityObserver>()
        val callback = (shadowOf(cm).networkCallbacks - before).single()

        // Losing the active network with no other network up must turn isConnected false.
        callback.onLost(cm.activeNetwork!!)
        // isConnected is read only after the looper runs, since the callbacks' updates are
        // expected to arrive there.
        ShadowLooper.idleMainLooper()
        assertEquals(false, observer.isConnected.value)

        callback.onAvailable(cm.activeNetwork!!)
        ShadowLooper.idleMainLooper()
        assertEquals(true, observer.isConnected.value)
    }

    @Test
    fun countsOnlyAValidatedNetworkAsConnected() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val manager = appComponent().provideNetworkConnectivityListenerProvider.of<NetworkConnectivityManager>()
        // A fresh capability set has no capabilities, so neither check may report a connection.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        assertFalse(manager.isNetworkConnected())
        assertFalse(manager.isAnyNetworkConnected())

        // VALIDATED is added to the same object already set on the active network, which flips
        // both checks.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertTrue(manager.isNetworkConnected())
        assertTrue(manager.isAnyNetworkConnected())
    }

    @Test
    fun staysConnectedWhileAnotherNetworkIsUp() {
        val cm = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val before = shadowOf(cm).networkCallbacks.toSet()
        val observer = appComponent().provideConnectivityObserverProvider.of<ConnectivityObserver>()
        val callback = (shadowOf(cm).networkCallbacks - before).single()
        // Two distinct network ids, so the observer has to tell the networks apart.
        val wifi = ShadowNetwork.newInstance(101)
        val cellular = ShadowNetwork.newInstance(102)

        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        // Wi-Fi is lost while cellular is still up, so the state must stay true; a single flag set
        // by the latest callback would turn it false.
        callback.onLost(wifi)
        ShadowLooper.idleMainLooper()
        assertEquals(true, observer.isConnected.value)

        // The state turns false only once the last available network is lost.
        callback.onLost(cellular)
        ShadowLooper.idleMainLooper()
        assertEquals(false, observer.isConnected.value)
    }
}
