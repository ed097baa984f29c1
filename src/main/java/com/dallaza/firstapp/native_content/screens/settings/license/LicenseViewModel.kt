/*
 * Hilt-injected view model that carries out the license screen's two actions and sends an
 * analytics event for each one. openLicenses configures OssLicensesMenuActivity through its static
 * setters, then starts it. openAdditionalLicenses resolves two string resources and navigates to a
 * route built from their URL-encoded values.
 */
package com.dallaza.firstapp.native_content.screens.settings.license

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.events.EventName
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.LinkUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject

@HiltViewModel
class LicenseViewModel @Inject constructor(
    private val eventUtils: EventUtils,
    private val linkBuilder: AboutUsLinkBuilder,
    private val linkUtils: LinkUtils,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : ViewModel() {


    /**
     * If the context is null, the method returns before anything is configured, started or logged.
     */
    fun openLicenses(context: Context?, fragmentManager: FragmentManager) {
        if (context == null) return


        // These setters are static on the activity class, so the title and project URL must be set
        // before the start call and stay in effect for later openings too.
        OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.all_license_list_view_text))
        OssLicensesMenuActivity.setProjectUrl(Uri.EMPTY)
        val licenseIntent = Intent(context, OssLicensesMenuActivity::class.java)
        licenseIntent.putExtra(
            OssLicensesMenuActivity.DEFAULT_LICENSE_TEXT_COLOR_KIND,
            OssLicensesMenuActivity.ColorKind.SURFACE_COLOR_PRIMARY
        )
        context.startActivity(licenseIntent)
        // The event is sent only after startActivity returns, so a throwing start records nothing.
        eventUtils.sendEvent(EventName.OPENED_LICENSE_ALL)
    }

    fun openAdditionalLicenses(navController: NavController) {
        // The nav controller's own context is used to resolve the title and URL resources.
        navigateToLicense(context = navController.context, navController, R.string.additional_license_info, R.string.additional_license_info_url)
        eventUtils.sendEvent(EventName.OPENED_MORE_LICENSES)
    }

    fun navigateToLicense(
        context: Context,
        navController: NavController,
        title: Int,
        url: Int
    ) {
        navController
            .navigate("additional-license/" +
                    "${URLEncoder.encode(context.getString(title), StandardCharsets.UTF_8.toString())}/" +
                    URLEncoder.encode(context.getString(url), StandardCharsets.UTF_8.toString())
            )
    }

}
