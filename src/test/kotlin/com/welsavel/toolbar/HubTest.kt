/*
 * Stores three news items under two interests, registers a fake http browser and opens
 * HomeActivity's hub. It checks that the pager has one page per interest, with the heavier
 * interest first. It then checks that clicking that page's article opens its link with the ticker
 * UTM parameters added.
 */
package com.welsavel.toolbar

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.presentation.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HubTest {
    @Test
    fun hubPagesContentByInterestAndOpensAnArticleWithItsUtm() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        ToolbarTestSdk.loadConfig(app)
        val dao = SoftBoxDB.getInstance(app).contentDao()
        // The items are written on the IO dispatcher before the activity is built, so they are
        // already stored when the hub first loads.
        runBlocking(Dispatchers.IO) {
            for ((interest, title) in listOf("01f7Pco" to "match", "26fgYum" to "villa", "01f7Pco" to "transfer")) {
                dao.addItem(ContentItemEntity("news", interest, title, "", "http://127.0.0.1:8080/$title", "", "", "",
                    "", "", "", "", false, "", false))
            }
        }
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser).exported = true
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val pager = home.findViewById<ViewPager2>(R.id.viewPager2)
        // one page per interest, the heaviest (Celebrity Homes) first
        idleUntil { pager.adapter?.itemCount == 2 && home.findViewById<RecyclerView>(R.id.contentList)?.childCount == 1 }
        assertEquals("Celebrity Homes", home.findViewById<TextView>(R.id.interestTextView).text)
        val article = home.findViewById<RecyclerView>(R.id.contentList).getChildAt(0)
        assertEquals("villa", article.findViewById<TextView>(R.id.toolbar_content_title).text)

        article.performClick()
        // The start may come after the click returns, so the test peeks without consuming it and
        // reads it afterwards.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The stored URL is kept, and utm_campaign=ticker and utm_source=discover_bar are added as
        // its query.
        assertEquals("http://127.0.0.1:8080/villa?utm_campaign=ticker&utm_source=discover_bar",
            shadowOf(app).nextStartedActivity.dataString)
    }
}
