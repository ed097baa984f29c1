/*
 * Opens the link behind a tapped button. handleCategoryClick first tries to read the link as an
 * intent URI. If that works, the intent is launched when some app can handle it; otherwise a Play
 * Store URI built from the UTM fields and button name is opened instead. A link that is not an
 * intent URI is parsed as a plain URI, tagged with query parameters from the click info and the
 * SIM operator, and handed to StartComponentsUtil to open.
 */
package com.welsavel.toolbar.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager

import com.welsavel.toolbar.common.model.ButtonClickInfoModel
import com.welsavel.toolbar.common.model.PlayStoreUriBundle
import com.welsavel.toolbar.common.provider.PlayStoreUriProvider
import com.welsavel.toolbar.common.util.extension.appendWithCheck
import com.welsavel.toolbar.common.util.extension.checkForNullOrEmptyAndReport
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

object ButtonClickUtils {
    /**
     * Unpacks the click model into the public overload, passing iconDefaultLabel as the button
     * name.
     */
    private fun handleIntentLink(
        intentLink: Intent,
        buttonClickInfo: ButtonClickInfoModel,
        context: Context
    ) {
        with(buttonClickInfo) {
            handleIntentLink(intentLink, utmSource, utmMedium, iconDefaultLabel, context)
        }
    }

    fun handleIntentLink(
        intentLink: Intent?,
        utmSource: String?,
        utmMedium: String?,
        buttonNameEn: String?,
        context: Context
    ) {
        Log.debug(
            "handleIntentLink :: intentLink = $intentLink, utmSource = $utmSource, " +
                    "utmMedium = $utmMedium, buttonNameEn = $buttonNameEn "
        )
        // A null intent does nothing at all.
        intentLink?.run {
            if (IntentUtil.canHandleIntent(context = context, intent = this)) {

                Log.debug("handleIntentLink :: can handle intent link, opening corresponding app")
                // Assignment replaces any flags parsed from the link with NEW_TASK alone, which
                // startActivity needs when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("utm_source", utmSource)
                putExtra("utm_medium", utmMedium)

                context.startActivity(this)
            } else {
                Log.debug("handleIntentLink :: cannot handle intent link, redirecting to play store")

                // The provider receives the unhandled intent and the UTM values, and its nullable
                // result goes straight into the ACTION_VIEW intent below.
                val playStoreUri: Uri? = PlayStoreUriProvider(
                    playStoreUriBundle = PlayStoreUriBundle(
                        utmSource = utmSource,
                        utmMedium = utmMedium,
                        iconDefaultLabel = buttonNameEn
                    ),
                    intentLink = this
                ).getPlayStoreUri()

                with(Intent(Intent.ACTION_VIEW, playStoreUri)) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            }
        }
    }

    private fun Uri.uriBuilderUpon(block: Uri.Builder.() -> Unit): Uri.Builder =
        buildUpon().apply(block)

    fun handleCategoryClick(
        context: Context,
        buttonClickInfo: ButtonClickInfoModel,
        startComponentsUtil: StartComponentsUtil,
        launchSourceDataProvider: LaunchSourceDataProvider
    ) {
        checkForNullOrEmptyAndReport("MPID", buttonClickInfo.mpid)
        checkForNullOrEmptyAndReport("Session ID", buttonClickInfo.sessionId)

        // A null result selects the plain-URI branch; otherwise the parsed intent is launched
        // directly with the click's UTM values.
        val intentLink = IntentUtil.parseIntentUri(uri = buttonClickInfo.buttonLink)
        if (intentLink == null) {
            // Parsing runs without Crashlytics logging; if it throws, baseUri is null and the
            // click opens nothing.
            ConsistencyUtil.safelyPerformGenericOperation(false) {
                Uri.parse(buttonClickInfo.buttonLink)
            }.also { baseUri ->
                Log.debug("handleCategoryClick :: link=$baseUri")
                baseUri?.run {
                    val telephonyManager = context.getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                    val uri = uriBuilderUpon {
                        appendWithCheck("utm_source", buttonClickInfo.utmSource)
                        appendWithCheck("mpid", buttonClickInfo.mpid)
                        appendWithCheck("sessionid", buttonClickInfo.sessionId)
                        appendWithCheck("utm_medium", buttonClickInfo.utmMedium)
                        appendWithCheck("fb_experiment", buttonClickInfo.fbExperiment)
                        appendWithCheck("fb_variant", buttonClickInfo.fbVariant)
                        appendWithCheck("app_version", buttonClickInfo.appVersion)
                        appendWithCheck(
                            mapOf(
                                Pair("lat", buttonClickInfo.latStr),
                                Pair("lng", buttonClickInfo.lngStr)
                            )
                        )

                        // simOperator is the SIM's MCC followed by its MNC, as one string.
                        val mccMnc = telephonyManager.simOperator
                        appendWithCheck("mcc_mnc", mccMnc)

                        // A null useDarkMode is sent as the string "false", so this value is never
                        // null.
                        appendWithCheck(
                            "darkMode",
                            buttonClickInfo.useDarkMode?.toString() ?: "false"
                        )
                    }.build()
                    // useTrustedWebActivity is forwarded untouched; StartComponentsUtil decides
                    // how the URI is opened.
                    startComponentsUtil.openUri(
                        context,
                        launchSourceDataProvider,
                        buttonClickInfo.useTrustedWebActivity,
                        uri
                    )
                }
            }
        } else {
            handleIntentLink(intentLink, buttonClickInfo, context)
        }
    }
}
