/*
 * Opens the target of a tapped service button and records the tap in analytics. Without a network
 * it shows an error screen and returns without logging the event. Otherwise it reads the button's
 * URL, English name and UTM extras from the intent. A URL that IntentUtil turns into an intent
 * goes to ButtonClickUtils with the UTM values; any other URL is parsed as a Uri and opened
 * through StartComponentsUtil. The analytics event is logged after either branch.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ButtonClickUtils
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.ConsistencyUtil
import com.welsavel.toolbar.common.util.IntentUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

/**
 * Besides the dependencies shared by every action, this action takes the network check and the
 * component launcher, which only it uses.
 */
class ActionServiceButtonClick(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    private val startComponentsUtil: StartComponentsUtil,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionServiceButtonClick")
        if (!connectivityManagerUtil.isNetworkAvailable()) {
            Log.warn("ActionServiceButtonClick :: network is not available")
            connectivityManagerUtil.showNetworkUnavailableErrorMessageActivity(context)
            return
        }
        // The && short-circuits, so getToolbarConfig is never called before the config is
        // initialized. An uninitialized config rules out trusted web activity use.
        val isAllowedToUseTrustedWebActivityResources = toolbarConfigProvider.isInitialized()
                && toolbarConfigProvider.getToolbarConfig().isUseTrustedWebActivity
        val serviceButtonUrl = intent.getStringExtra(Constants.EXTRA_SERVICE_BUTTON_URL)
        val serviceButtonNameEN = intent.getStringExtra(Constants.EXTRA_SERVICE_BUTTON_NAME_EN)
        val useTrustedWebActivityFromIntent = intent.getBooleanExtra(Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY, true)
        val utmSource = intent.getStringExtra(Constants.EXTRA_UTM_SOURCE)
        val utmMedium = intent.getStringExtra(Constants.EXTRA_UTM_MEDIUM)

        val intentForUrl = IntentUtil.parseIntentUri(serviceButtonUrl)
        if (intentForUrl == null) {
            // When parsing yields null, nothing is opened, but the tap is still logged below.
            val uri = ConsistencyUtil.safelyPerformGenericOperation(false) { Uri.parse(serviceButtonUrl) }
            if (uri != null) {
                // The intent flag defaults to true, so a missing extra leaves the decision to the
                // config. For example, if the config allows it and the extra is absent, the result
                // is true. If the extra is false, the result is false. If the config is not
                // initialized, the result is false whatever the extra says.
                startComponentsUtil.openUri(
                    context = context,
                    launchSourceDataProvider = launchSourceDataProvider,
                    useTrustedWebActivity = isAllowedToUseTrustedWebActivityResources && useTrustedWebActivityFromIntent,
                    uriToOpen = uri
                )
            }
        } else {
            ButtonClickUtils.handleIntentLink(
                intentLink = intentForUrl,
                utmSource = utmSource,
                utmMedium = utmMedium,
                buttonNameEn = serviceButtonNameEN,
                context = context
            )
        }


        // Both values come straight from getStringExtra, so either param is null when the intent
        // lacks that extra.
        analyticsInteractor.logEventWithInstallationId(context,
            AnalyticsEvent(
                name = "onServiceButtonClick",
                params = mapOf(
                    "ServiceButtonNameEn" to serviceButtonNameEN,
                    "url" to serviceButtonUrl
                )
            )
        )
    }
}
