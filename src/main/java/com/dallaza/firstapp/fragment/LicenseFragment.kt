/*
 * Shows a license screen whose text item opens the Play services open-source license list. The
 * activity's bottom navigation is hidden while this screen is displayed and shown again when Back
 * is pressed.
 */
package com.dallaza.firstapp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dallaza.firstapp.EventUtils
import com.dallaza.firstapp.R

import app.common.util.Logger

class LicenseFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_license, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.all_license_list_view)
            .setOnClickListener() {
                try {
                    // Launch failures are caught and logged, and the navigation event below is
                    // logged whether or not the activity started.
                    startActivity(Intent(context, OssLicensesMenuActivity::class.java))
                } catch (e: Exception) {
                    Logger.log("can not start OssLicensesMenuActivity", Throwable("can not start OssLicensesMenuActivity"))
                }
                EventUtils.logNavigation("license_info_settings",
                    "#license_info","information_settings","#license_list")
            }
        // Hidden on each view creation; the Back key handler below is the only place here that
        // shows it again.
        val bottomNav = activity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNav.visibility = View.GONE
        // The view must be focusable and focused to receive key events; otherwise the listener
        // below never sees Back.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener{ _, keyCode, _ ->
            if( keyCode == KeyEvent.KEYCODE_BACK ){
                val bottomNav = activity!!.findViewById<BottomNavigationView>(R.id.bottom_nav)
                bottomNav.visibility = View.VISIBLE
            }
            // Returning false leaves the key unconsumed, so normal Back navigation still happens;
            // the key-code check matches both key down and key up.
            false
        }
    }
}
