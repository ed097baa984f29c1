/*
 * Checks the Tos object from the app component. Its accepted flag is seen by a later lookup.
 * getTosUrl builds the terms URL from the device id and language, with widget tracking values when
 * the intent carries appWidgetId and launch values otherwise. A set campaignUrl replaces the built
 * URL and marks isCampaign until resetCampaignUrl clears it.
 */
package com.dallaza.firstapp

import android.content.Intent
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Tos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TosImplTest {
    @Test
    fun keepsTheAcceptanceAndPicksTheTermsPageForTheLaunch() {
        val tos = appComponent().bindTosProvider.of<Tos>()
        assertTrue(tos.notAccepted)
        tos.accepted = true
        assertTrue(appComponent().bindTosProvider.of<Tos>().accepted)

        val base = "http://127.0.0.1:8080/tos?uid=${appComponent().bindDeviceProvider.of<CommonDevice>().id}&lang=en"
        assertEquals("$base&utm_source=app&utm_medium=widget&utm_campaign=widget_logo",
            tos.getTosUrl(Intent().putExtra("appWidgetId", 7)))
        assertEquals("$base&utm_source=app&utm_medium=launch&utm_campaign=app_optin_page", tos.getTosUrl(Intent()))

        tos.campaignUrl = "http://127.0.0.1:8080/tos?campaign=spring"
        assertTrue(tos.isCampaign)
        assertEquals("http://127.0.0.1:8080/tos?campaign=spring", tos.getTosUrl(Intent()))
        tos.resetCampaignUrl()
        assertFalse(tos.isCampaign)
    }
}
