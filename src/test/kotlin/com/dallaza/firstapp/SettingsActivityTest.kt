/*
 * Checks the settings screen: tab navigation to the location and about pages with their dialogs
 * and licence screens, the discover bar switch and its analytics events, the schedule cards, and
 * the dark theme choice and how it survives an app restart. It also checks the app notifications
 * row. Before each test, the schedule tab is set as the first tab, AppCompat's static delegate
 * list is emptied, and night mode is reset. A SettingsActivity is then built and idled. Helpers
 * find fragments by tag and fail at once when one is missing, and click a view and then drain the
 * looper.
 */
package com.dallaza.firstapp

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.firstapp.fragment.settings.SettingsDialogFragment
import com.dallaza.firstapp.fragment.settings.SettingsFragment
import com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseFragment
import com.dallaza.firstapp.fragment.settings.locationPage.SettingsLocationFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class SettingsActivityTest {
    private lateinit var controller: ActivityController<SettingsActivity>
    private lateinit var activity: SettingsActivity

    /**
     * idleFor moves the main looper's clock ahead by ms and runs the tasks that fall due, which
     * the debounced switch needs; 0 runs only the tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The !! makes a missing tag fail immediately with a NullPointerException.
     */
    private fun fragment(tag: String): Fragment = activity.supportFragmentManager.findFragmentByTag(tag)!!
    private fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); idle() }

    @Before
    fun launch() {
        // Set before the activity is built, so the schedule page fragment exists right after
        // setup, with no tab selected.
        SettingsFragment.initialTab = SettingsFragment.SCHEDULE_PAGE_TAG
        // activities of earlier tests stay in AppCompat's static list, and a night-mode change recreates them
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        // Each test starts from follow-system, so a mode chosen in one test does not carry over.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    @Test
    fun tabsShowLocationAndAboutWithLicencesAndWebDialogs() {
        val tabs = activity.findViewById<TabLayout>(R.id.settings_nav)
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(1)!!.select(); idle()
        val location = fragment(SettingsFragment.LOCATION_PAGE_TAG) as SettingsLocationFragment
        assertEquals(3, location.requireView().findViewById<RecyclerView>(R.id.location_card).adapter!!.itemCount)

        tabs.getTabAt(2)!!.select(); idle()
        val about = fragment(SettingsFragment.ABOUT_PAGE_TAG).requireView()
        click(about, R.id.settings_feedback_link)
        assertTrue(fragment("feedback Fragment") is SettingsDialogFragment)
        (fragment("feedback Fragment") as SettingsDialogFragment).dismiss(); idle()

        click(about, R.id.settings_license_link)
        // Each click opens the next fragment under its tag: license, then the additional-license
        // list, then the detail page of the JUnit entry.
        click(fragment("license").requireView(), R.id.additional_licenses_list_view_link)
        click(fragment("ADDITION_LICENSE_LIST_FRAGMENT_TAG").requireView(), R.id.junitTextView)
        val licence = fragment("ADDITIONAL_LICENCE_FRAGMENT") as AdditionalLicenseFragment
        assertEquals(activity.getString(R.string.juunit_license),
            licence.requireView().findViewById<TextView>(R.id.licenseDetails).text.toString())
    }

    @Test
    fun preferencesSwitchDiscoverBarSetDarkThemeAndSchedule() {
        val page = fragment(SettingsFragment.SCHEDULE_PAGE_TAG) as SettingsScheduleFragment
        val view = page.requireView()

        // captureAppEvents yields pairs whose first element is the event name.
        val events = captureAppEvents()
        repeat(3) { view.findViewById<View>(R.id.discoverbar_switch).performClick() }
        idle(400) // on, off, on within the debounce: started once
        assertTrue(page.discoverBarUtils.discoverBarActive)
        // A single click after the debounce turns the bar off.
        click(view, R.id.discoverbar_switch); idle(400)
        assertFalse(page.discoverBarUtils.discoverBarActive)
        // Exactly one activation, then one deactivation: the three quick clicks produced a single
        // activation.
        assertEquals(listOf("user_discoverbar_activated", "user_discoverbar_deactivated"),
            events.map { it.first }.filter { it.startsWith("user_discoverbar") })

        val cards = view.findViewById<RecyclerView>(R.id.schedule_card)
        // Measuring and laying out the list makes it bind view holders;
        // findViewHolderForAdapterPosition returns null before that.
        cards.measure(0, 0); cards.layout(0, 0, 1000, 1000)
        assertEquals(6, cards.adapter!!.itemCount) // the six moments of the default config
        val morning = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.schedule_card_switch)
        // Read before the click so the 0900 slot can be shown to stay unchanged.
        val nine = Settings.Schedule.getUnlockMoment()["0900"]
        morning.performClick(); idle()
        val on = morning.isChecked // the card's hours follow its switch, the next slot's stay
        assertEquals(listOf(on, on, on, nine), listOf("0600", "0700", "0800", "0900").map { Settings.Schedule.getUnlockMoment()[it] })

        click(view, R.id.dark_theme)
        // The dialog fragment is added with its class name as the tag.
        val dialog = fragment(DarkThemeDialogFragment::class.java.name) as DarkThemeDialogFragment
        dialog.requireView().findViewById<RadioButton>(R.id.darkMode).isChecked = true
        click(dialog.requireView(), R.id.save)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, page.darkThemePreferences.get<Int>("dark_theme"))
        // the app's next start keeps the chosen mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val app = activity.application as PosseApplication
        // initialize must re-apply the saved mode, turning the follow-system default back into
        // MODE_NIGHT_YES.
        app.posseApplicationUtils.initialize(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun appNotificationsRowOpensTheSystemSettingsAndShowsTheirState() {
        val view = fragment(SettingsFragment.SCHEDULE_PAGE_TAG).requireView()
        click(view, R.id.notifications_section)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // Turned off while the activity is away in the system settings.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The row's text is refreshed on resume, so the new state shows without rebuilding the
        // activity.
        controller.pause().resume(); idle() // back from the system settings
        assertEquals(activity.getString(R.string.notifications_not_set),
            view.findViewById<TextView>(R.id.notifications_set).text.toString())
    }
}
