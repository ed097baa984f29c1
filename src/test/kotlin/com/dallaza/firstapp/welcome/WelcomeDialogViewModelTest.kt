package com.dallaza.firstapp.welcome

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeDialogViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun model(config: String): WelcomeDialogViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("welcome_dialog_config" to config))
        while (!set.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return WelcomeDialogViewModel(app, PosseConfig, FirebaseCrashlytics.getInstance(), Gson())
    }

    @Test
    fun showsUpToTheDisplayCountUnlessHiddenForGood() {
        val model = model("""{"enabled":true,"maxDisplayCount":2,"titleText":{"en":"Hi"}}""")
        assertEquals("Hi", model.getConfig().titleTextByLocale)
        assertTrue(model.shouldShowDialog())
        model.incrementCounter(); model.incrementCounter()
        assertFalse(model.shouldShowDialog())
        model.reset()
        assertTrue(model.shouldShowDialog())
        model.hideDialogPermanently()
        assertTrue(model.isPermanentlyHidden())
        assertFalse(model.shouldShowDialog())
    }

    @Test
    fun malformedConfigDisablesTheDialog() {
        assertFalse(model("{\"enabled\":").shouldShowDialog())
    }
}
