/*
 * Builds the settings screen as a tab bar with three tabs (schedule, location, about) that swap
 * child screens into settings_container through the activity's fragment manager and log a
 * navigation event on each swap. Each tab gets a custom view whose text style marks it active or
 * inactive. The tag of the last chosen tab is kept in the companion's initialTab, so a new
 * instance of this fragment opens on that tab. onViewCreated creates the tabs, attaches the
 * listener and only then selects the starting tab, so that the listener loads the first screen.
 */
package com.dallaza.firstapp.fragment.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.FragmentSettingsNavbarBinding
import com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment
import com.dallaza.firstapp.fragment.settings.locationPage.SettingsLocationFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var firebaseEventUtils: FirebaseEventUtils

    private var _binding: FragmentSettingsNavbarBinding? = null

    /**
     * Builds a tab carrying the tag and a custom view inflated from layout_settings_tab, copying
     * the tab text into that view. setTabTextAppearance depends on this custom view, and nothing
     * is created when the binding is null.
     */
    fun createTab(textId: Int, style: Int, tag: String) {
        _binding?.let {
            val tab = it.settingsNav.newTab().setText(textId)
                .setTag(tag)
            val customTabView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_settings_tab, null)

            val textView: TextView = customTabView.findViewById(R.id.settingsTabTextView)
            textView.text = tab.text
            textView.setTextAppearance(style)

            tab.setCustomView(customTabView)
            it.settingsNav.addTab(tab)
        }
    }

    /**
     * Replaces whatever is in settings_container, using the activity's fragment manager rather
     * than this fragment's child manager, and then logs navigation. The commit is asynchronous, so
     * the new fragment is not attached yet when the event is sent.
     */
    fun loadFragment(fragment: Fragment, tag: String) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.settings_container, fragment, tag)
        transaction.commit()
        // Example: for tag "location_page" this sends "settings", "#settings", "location_page",
        // "#location_page".
        eventUtils.sendNavigationEvent("settings", "#settings", tag, "#$tag")
    }


    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentSettingsNavbarBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, not only on the first visit.
        firebaseEventUtils.pageViewed(null, "settings", "native", true)

        binding?.let {
            // TabLayout selects the first tab it is given while the listener is not yet attached,
            // so no screen is loaded at this point.
            createTab(
                R.string.nav_preferences,
                R.style.settingsTabActive,
                SCHEDULE_PAGE_TAG
            )
            createTab(R.string.nav_location, R.style.settingsTabInactive, LOCATION_PAGE_TAG)
            createTab(R.string.nav_about_us, R.style.settingsTabInactive, ABOUT_PAGE_TAG)

            it.settingsNav.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab?) {
                    _binding?.let {
                        val tabTag = tab?.tag

                        // A tag that matches none of the three loads nothing, but the styling
                        // below still runs.
                        when (tabTag) {
                            SCHEDULE_PAGE_TAG -> loadFragment(
                                SettingsScheduleFragment(),
                                SCHEDULE_PAGE_TAG
                            )

                            LOCATION_PAGE_TAG -> loadFragment(
                                SettingsLocationFragment(),
                                LOCATION_PAGE_TAG
                            )

                            ABOUT_PAGE_TAG -> loadFragment(SettingsAboutFragment(), ABOUT_PAGE_TAG)
                        }

                        setTabTextAppearance(tab, R.style.settingsTabActive)
                        _binding?.let {
                            it.settingsNav.let {
                                // Resets every tab except the chosen one to the inactive style.
                                for (i in 0..<it.tabCount) {
                                    val otherTab = it.getTabAt(i)

                                    if (otherTab != tab) {
                                        setTabTextAppearance(
                                            otherTab,
                                            R.style.settingsTabInactive
                                        )
                                    }
                                }
                            }
                        }

                        // Stored in the companion so it outlives this fragment instance; a tag
                        // that is not a String makes the cast throw.
                        initialTab = tab?.tag?.let { tag -> tag as String } ?: SCHEDULE_PAGE_TAG
                    }
                }

                override fun onTabUnselected(tab: Tab?) {
                    setTabTextAppearance(tab, R.style.settingsTabInactive)
                }

                // Runs the same steps as onTabSelected, so tapping the current tab again loads a
                // fresh screen. This is also the path taken at startup when the stored tab is the
                // schedule tab, which is already selected.
                override fun onTabReselected(tab: Tab?) {
                    _binding?.let {
                        val tabTag = tab?.tag

                        when (tabTag) {
                            SCHEDULE_PAGE_TAG -> loadFragment(
                                SettingsScheduleFragment(),
                                SCHEDULE_PAGE_TAG
                            )

                            LOCATION_PAGE_TAG -> loadFragment(
                                SettingsLocationFragment(),
                                LOCATION_PAGE_TAG
                            )

                            ABOUT_PAGE_TAG -> loadFragment(SettingsAboutFragment(), ABOUT_PAGE_TAG)
                        }

                        setTabTextAppearance(tab, R.style.settingsTabActive)
                        _binding?.let {
                            it.settingsNav.let {
                                for (i in 0..<it.tabCount) {
                                    val otherTab = it.getTabAt(i)

                                    if (otherTab != tab) {
                                        setTabTextAppearance(
                                            otherTab,
                                            R.style.settingsTabInactive
                                        )
                                    }
                                }
                            }
                        }

                        initialTab = tab?.tag?.let { tag -> tag as String } ?: SCHEDULE_PAGE_TAG
                    }
                }
            })
            // Looks up the tab whose tag matches initialTab and falls back to the tab that is
            // currently selected.
            val initialTabToSelect =
                binding?.let {
                    for (i in 0..<it.settingsNav.tabCount) {
                        val tab = it.settingsNav.getTabAt(i)

                        if (tab?.tag == initialTab) return@let tab
                    }

                    return@let it.settingsNav.getTabAt(it.settingsNav.selectedTabPosition)
                }
            // Fires onTabSelected for a different tab, or onTabReselected for the tab that is
            // already selected, so a screen is loaded either way.
            initialTabToSelect?.select()
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // The listener returns false, so every key event still goes to default handling.
            view.setOnKeyListener { _, _, _ -> false }
        }
    }

    companion object {
        const val SCHEDULE_PAGE_TAG = "schedule_page"
        const val LOCATION_PAGE_TAG = "location_page"
        const val ABOUT_PAGE_TAG = "about_page"

        /**
         * Shared by every instance for the life of the process and starts on the schedule tab.
         */
        var initialTab = SCHEDULE_PAGE_TAG
    }
}

/**
 * The tab must have been built by createTab; a null tab or a custom view that is not a
 * RelativeLayout makes the cast throw.
 */
fun setTabTextAppearance(tab: Tab?, style: Int) {
    val tabLayout = tab?.customView as RelativeLayout
    val textView: TextView = tabLayout.findViewById(R.id.settingsTabTextView)

    textView.setTextAppearance(style)
}
