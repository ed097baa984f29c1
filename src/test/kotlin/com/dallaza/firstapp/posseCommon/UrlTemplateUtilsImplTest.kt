/*
 * Fills URL templates through the UrlTemplateUtils bound in the app component. Each {name}
 * placeholder is replaced with a device, location, locale, hour, caller or remote-config value,
 * and the about-page builder makes its links the same way. The location comes from values written
 * straight into its stored preferences, after coarse location permission is granted.
 */
package com.dallaza.firstapp.posseCommon

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.LocationDataProvider
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class UrlTemplateUtilsImplTest {
    @Test
    fun fillsDeviceLocationCallerAndRemoteConfigValues() {
        val component = appComponent()
        val device = component.bindDeviceProvider.of<CommonDevice>()
        val location = component.bindLocationProvider.of<CommonLocation>() as LocationDataProvider
        // The permission is granted so the stored coordinates can be used for {lat_v2} and
        // {lng_v2}.
        shadowOf(ApplicationProvider.getApplicationContext<PosseApplication>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The preferences are cleared first, so only the three values written below are present.
        location.preferences.sharedPreferences.edit().clear().commit()
        location.preferences.edit().put("lat", 40.5).put("lng", -3.25).put("date", 0L).commit()
        // {hour} is the current local hour followed by 00; for example, 14:37 gives 1400.
        val hour = SimpleDateFormat("HH00", Locale.getDefault()).format(Date())

        // The caller passes only utm_source. utm_medium and medium both come out as inapp,
        // {content_domain} becomes the configured host, and {#bottom_tab_items} becomes the
        // remote-config number 4.
        val url = component.provideUrlTemplateUtilsProvider.of<UrlTemplateUtils>().replaceUrlParams(
            "{content_domain}/a?uid={uid}&lang={lang}&h={hour}&lat={lat_v2}&lng={lng_v2}&c={country_v2}&s={utm_source}&m={utm_medium}&md={medium}&n={#bottom_tab_items}",
            UrlParams.UTM_SOURCE to "widget",
        )
        assertEquals(
            "http://127.0.0.1:8080/a?uid=${device.id}&lang=en&h=$hour&lat=40.5&lng=-3.25&c=${Locale.getDefault().country}&s=widget&m=inapp&md=inapp&n=4",
            url,
        )
    }

    @Test
    fun buildsTheAboutPageLinks() {
        val component = appComponent()
        val links = component.bindAboutUsLinkBuilderProvider.of<AboutUsLinkBuilder>()
        val uid = component.bindDeviceProvider.of<CommonDevice>().id
        // The privacy link carries both uid and lang, while the terms link carries only lang.
        assertEquals("http://127.0.0.1:8080/privacy/manage?uid=$uid&lang=en", links.buildManagePrivacyLink())
        assertEquals("http://127.0.0.1:8080/terms?lang=en", links.buildTermsOfServiceLink())
    }
}
