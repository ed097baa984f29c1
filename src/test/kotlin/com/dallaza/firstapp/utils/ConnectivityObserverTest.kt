package com.dallaza.firstapp.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManagerImpl
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityObserverTest {
    @Test
    fun followsTheNetworkCallbacks() {
        val cm = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val observer = ConnectivityObserver(cm)
        val callback = shadowOf(cm).networkCallbacks.single()

        callback.onLost(cm.activeNetwork!!)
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
        val manager = NetworkConnectivityManagerImpl(context)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        assertFalse(manager.isNetworkConnected())
        assertFalse(manager.isAnyNetworkConnected())

        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertTrue(manager.isNetworkConnected())
        assertTrue(manager.isAnyNetworkConnected())
    }
}
