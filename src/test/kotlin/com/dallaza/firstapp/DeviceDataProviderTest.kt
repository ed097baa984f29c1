/*
 * Takes the device and location providers from the app's Hilt component and checks their data in
 * three cases: after start, after locale changes, and with a stored location once the coarse
 * location permission is granted.
 */
package com.dallaza.firstapp

import android.Manifest
import android.content.res.Configuration
import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DeviceDataProviderTest {
    @Test
    fun keepsDeviceAndLocationDataForTheApp() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        val device = appComponent().bindDeviceProvider.of<CommonDevice>()
        // the app's start refreshed the device data
        assertTrue(device.cohort!! in 1..100)
        assertEquals("000000", device.simOperator)
        // A second lookup gives the same id, so the component hands out one device data object, or
        // at least one that keeps its id.
        assertEquals(device.id, appComponent().bindDeviceProvider.of<CommonDevice>().id)

        // With FRANCE then US, locale comes out as en_US. With GERMANY alone, language becomes de
        // while contentLang stays en.
        device.refreshProperties(Configuration().apply { setLocales(LocaleList(Locale.FRANCE, Locale.US)) })
        assertEquals("en_US", device.locale)
        device.refreshProperties(Configuration().apply { setLocales(LocaleList(Locale.GERMANY)) })
        assertEquals("de", device.language)
        assertEquals("en", device.contentLang)

        val location = appComponent().bindLocationProvider.of<CommonLocation>() as LocationDataProvider
        // Before the permission is granted, toJson reports only fromLast, even though a location
        // is stored. After the grant, the stored lat, lng and country reach the ad data, and date
        // 0 comes back as the epoch's midnight in the format shown.
        location.preferences.edit().put("lat", 52.5).put("lng", 13.4).put("country", "DE").put("date", 0L).commit()
        assertEquals("{\"fromLast\":true}", location.toJson(app).toString())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(location.isLocationCaptured(app))
        val ad = device.adData(location)
        assertEquals(52.5, ad["lat"].asDouble, 0.0)
        assertEquals(13.4, ad["lng"].asDouble, 0.0)
        assertEquals("DE", ad["country"].asString)
        assertEquals("Jan 01, 1970 12:00:00 AM", location.toJson(app)["date"].asString)
        // Clears the stored location through the underlying SharedPreferences once the checks are
        // done.
        location.preferences.sharedPreferences.edit().clear().commit()
    }
}
