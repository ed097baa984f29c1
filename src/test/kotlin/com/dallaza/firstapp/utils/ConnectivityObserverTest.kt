package com.dallaza.firstapp.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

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
}
