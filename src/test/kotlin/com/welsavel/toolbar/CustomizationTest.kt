/*
 * Drives HomeActivity's customization screen under Robolectric. It waits for the bar and the list
 * of extra buttons to fill, checks their order and layout, then removes one button and adds
 * another. After the activity is paused and stopped, it waits until ToolbarService has been
 * started with the buttons-changed action. It then reads the saved button configs on a worker to
 * check their new order.
 */
package com.welsavel.toolbar

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.ToolbarTestSdk.onWorker
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 1000dp height lets both lists lay out every row. labels and row read only laid-out children,
 * so a shorter screen could hide rows from them.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1000dp")
class CustomizationTest {
    private fun labels(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.btn_label).text.toString() }

    /**
     * single throws when no row, or more than one row, carries the label.
     */
    private fun row(list: RecyclerView, label: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.btn_label).text == label }

    @Test
    fun removedAndAddedButtonsAreSavedInRoomAndTheBarRedrawn() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        ToolbarTestSdk.loadConfig(app)
        val intent = Intent(app, HomeActivity::class.java).putExtra(HomeActivity.EXTRA_TARGET_SCREEN, "customization")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val bar = home.get().findViewById<RecyclerView>(R.id.main_recycler_view)
        val more = home.get().findViewById<RecyclerView>(R.id.additional_recycler_view)
        // The bar's 7 rows are the header row plus six buttons; the 2 extra rows hold the buttons
        // beyond them.
        idleUntil { more.childCount == 2 && bar.childCount == 7 }
        // the config's custom buttons go first, the buttons past the maximum (6) below
        assertEquals(listOf("Your discover bar", "Music", "Shopping", "News", "Sports", "Weather", "Games"), labels(bar))
        assertEquals(listOf("Videos", "Search"), labels(more))
        // the header shows below the app bar, not under it
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val appBar = home.get().findViewById<View>(R.id.app_bar)
        assertTrue(top(row(bar, "Your discover bar")) >= top(appBar) + appBar.height)
        // the delete button's placeholder carries its word: an image, not a bare shape
        assertTrue(row(bar, "Sports").findViewById<ImageView>(R.id.btn_delete).drawable is BitmapDrawable)

        row(bar, "Sports").findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { labels(more).contains("Sports") }
        row(more, "Videos").findViewById<View>(R.id.btn_add).performClick()
        // it takes the empty slot the deleted button left at the end
        idleUntil { labels(bar).contains("Videos") }
        assertEquals(listOf("Your discover bar", "Music", "Shopping", "News", "Weather", "Games", "Videos"), labels(bar))

        home.pause().stop()
        // saved in Room, then the bar redrawn by the service
        var started: Intent? = null
        idleUntil {
            // Drains every queued started-service intent and keeps the last one aimed at
            // ToolbarService; starts of other services are consumed too.
            started = generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == ToolbarService::class.java.name }
            started != null
        }
        assertEquals("ACTION_TOOLBAR_BUTTONS_CHANGED", started!!.action)
        // Six ids for the six buttons now on the bar, in their new order; the header row is not
        // among the saved configs.
        assertEquals(listOf("7", "8", "1", "3", "4", "5"),
            onWorker { ToolbarAppHelper.buttonConfigInteractor.getButtonConfigs() }.map { it.id })
    }
}
