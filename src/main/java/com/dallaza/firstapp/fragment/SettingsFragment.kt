/*
 * Builds the settings screen and wires its controls once the layout exists. onCreateView inflates
 * the layout into rootView, then onViewCreated opens the private "settings" preferences for the
 * delivery checkbox and sets up the notification row and the information links. A checkbox change
 * stores the new value and raises the shared settingsUpdated flag, which onPause turns into a
 * single toast before clearing it. Links open externally through openLink, in a
 * SettingsDialogFragment that receives the URL as an argument, or by swapping in LicenseFragment,
 * and most of them log a navigation event.
 */
package com.dallaza.firstapp.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dallaza.firstapp.EventUtils
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.enums.FragmentType
import com.dallaza.firstapp.views.openLink
import e.b.a.b.d.q.e_2
import e.c.a.u
import java.util.Locale

class SettingsFragment : Fragment() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; any checkbox change sets it and
         * only onPause clears it.
         */
        var settingsUpdated = false
    }

    /**
     * Assigned in onCreateView; checkBoxSendEvent dereferences it with !!, so it must run only
     * after inflation.
     */
    var rootView: View? = null

    /**
     * Only the enable key is written, as true or false; disable serves only as the event name. For
     * example, unticking with "fsd_enabled"/"fsd_disabled" logs "fsd_disabled" and stores
     * fsd_enabled=false.
     */
    private fun checkBoxSendEvent(preferences: u, checkBoxId: Int, enable: String, disable: String) {

        val checkBox = rootView!!.findViewById<CheckBox>(checkBoxId)

        // A null lookup result leaves the box checked. The state is set before the listener is
        // attached, so restoring it neither logs an event nor raises settingsUpdated.
        checkBox.isChecked = preferences.b<Boolean>(enable) ?: true
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                EventUtils.logEvent(enable)
                val prefEdit = preferences.a()
                prefEdit.a(enable, true)
                prefEdit.a.apply()
            } else {
                EventUtils.logEvent(disable)
                val prefEdit = preferences.a()
                prefEdit.a(enable, false)
                prefEdit.a.apply()
            }
            // Raised on both branches so that onPause reports any change, whichever direction it
            // went.
            settingsUpdated = true
        }
    }

    private fun deliverySettings(preferences: u) {

        checkBoxSendEvent(preferences, R.id.settings_fsd_checkbox, "fsd_enabled", "fsd_disabled")
        // The row opens the system notification settings first, and the navigation event is logged
        // afterwards.
        requireView().findViewById<RelativeLayout>(R.id.notifications).setOnClickListener {
            openAppNotificationSettings()
            EventUtils.logNavigation(
                    "category",
                    "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "delivery_settings", "#open_app_notification_settings"
            )
        }
    }

    private fun information() {

        requireView().findViewById<TextView>(R.id.settings_tos_link).setOnClickListener {
            openLink(getString(R.string.terms_of_service), context!!)
            EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", getString(R.string.terms_of_service))
        }

        requireView().findViewById<TextView>(R.id.settings_feedback_link).setOnClickListener {
            openDialogFragment(e_2.b(getString(R.string.feedback_link)), "feedback Fragment")
        }

        requireView().findViewById<TextView>(R.id.settings_license_link).setOnClickListener {
            // Replaces whatever is in the activity's fragment container and adds the change to the
            // back stack, so Back returns to this screen.
            activity?.supportFragmentManager!!.beginTransaction()
                .replace(com.cricketwireless.thescoop.R.id.fragment_container, LicenseFragment())
                    .addToBackStack("license info").commit()
            EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", "#license_info")
        }

        requireView().findViewById<TextView>(R.id.settings_privacy_policy_link).setOnClickListener {
            openLink(getString(R.string.privacy_policy), context!!)
            EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", getString(R.string.privacy_policy))
        }

        requireView().findViewById<TextView>(R.id.settings_advertising_info_link).setOnClickListener {
            openLink(getString(R.string.advertising_info), context!!)
            EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", getString(R.string.advertising_info))
        }

        requireView().findViewById<TextView>(R.id.settings_copyright_and_ip_policy_link).setOnClickListener {
            openLink(getString(R.string.copyright_and_ip_policy), context!!)
            EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", getString(R.string.copyright_and_ip_policy))
        }

        requireView().findViewById<TextView>(R.id.settings_do_not_sell_link).setOnClickListener {
            openDialogFragment(e_2.b(getString(R.string.do_not_sell_link)), "Do not sell Fragment")
        }

        // The manage-privacy row is made visible and clickable only when this string resource is
        // non-empty; otherwise it keeps the layout's visibility and gets no listener.
        val managePrivacyPolicyLink = getString(R.string.manage_privacy_link)
        if (managePrivacyPolicyLink.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.settings_manage_privacy_link).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.settings_manage_privacy_link).setOnClickListener {
                openDialogFragment(e_2.b(getString(R.string.manage_privacy_link)), "Manage privacy policy Fragment")
                EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", e_2.b(getString(R.string.manage_privacy_link)))
            }
        }
    }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        // From API 26 the platform constants identify the app by package; older releases get the
        // literal action plus both the package name and the uid as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        requireContext().startActivity(intent)
    }

    /**
     * The URL goes into the dialog's arguments under the ContentFragment CONTENT_URL key.
     * dialogText is passed as the fragment tag in show(), not as visible text.
     */
    private fun openDialogFragment(contentUrl: String, dialogText: String) {
        val dialog = SettingsDialogFragment()
        val bundle = Bundle()
        bundle.putString("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL", contentUrl)
        dialog.arguments = bundle
        dialog.show(fragmentManager!!, dialogText)
        EventUtils.logNavigation("category", "#" + FragmentType.SETTINGS.toString().lowercase(Locale.ROOT), "information_settings", contentUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Shows at most one toast per pause and resets the flag, so a later pause with no changes
        // stays silent.
        if (settingsUpdated) {
            Toast.makeText(context, R.string.settings_updated, Toast.LENGTH_SHORT).show()
            settingsUpdated = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preferences are opened from the application instance rather than the fragment's
        // context; only the delivery settings receive them.
        val sharedPreferences = PosseApplication.instance
            .getSharedPreferences("settings", Context.MODE_PRIVATE)
        deliverySettings(u(sharedPreferences))
        information()
    }

}
