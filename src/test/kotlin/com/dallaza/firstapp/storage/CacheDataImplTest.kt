/*
 * Clears app storage in two ways. The manage-space screen's button deletes files under the cache
 * directory and shows a toast. deleteAllLocalStorage(true) from the app component removes files
 * under the files directory and resets ToS acceptance.
 */
package com.dallaza.firstapp.storage

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.ManageSpaceActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.posseCommon.Tos
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class CacheDataImplTest {
    @Test
    fun clearsTheCacheFromManageSpaceAndWipesAllLocalStorage() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        val cached = File(app.cacheDir, "page.html").apply { writeText("cached") }
        // started as the system starts it: the manifest's android:manageSpaceActivity
        @Suppress("UNCHECKED_CAST")
        val manageSpace = Class.forName(app.applicationInfo.manageSpaceActivityName) as Class<ManageSpaceActivity>
        // The class comes from applicationInfo, so the test fails if the manifest names another
        // class. setup() takes the activity through create, start and resume, so its binding is
        // ready.
        val activity = Robolectric.buildActivity(manageSpace).setup().get()
        assertEquals(app.getString(R.string.manage_space_title), activity._binding.manageSpaceTitle.text.toString())
        activity._binding.clearCachedData.performClick()
        // The file is checked right after the click with no looper run, so the deletion must be
        // done by the time performClick returns.
        assertFalse(cached.exists())
        assertEquals(app.getString(R.string.cached_cleared_success), ShadowToast.getTextOfLatestToast())

        // the full wipe, as the push command, the bridge's RESET and clear_local_storage run it
        val tos = appComponent().bindTosProvider.of<Tos>().apply { accepted = true }
        val saved = File(app.filesDir, "saved.json").apply { writeText("{}") }
        // ToS was marked accepted just above, so the wipe's reset is visible; this one call must
        // clear both the JSON file and the flag.
        appComponent().cacheDataImpl().deleteAllLocalStorage(true)
        assertFalse(saved.exists())
        assertFalse(tos.accepted)
    }
}
