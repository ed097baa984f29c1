/*
 * Handles a tap on a content ticker item. With a network it reads the link, the trusted web
 * activity flag and the UTM values from the intent and hands them to ContentHelper. It then
 * advances the stored ticker counter and asks the service to redraw the notification. Without a
 * network it only shows an error screen and leaves the counter and notification alone. The intent,
 * providers and callback come from the ToolbarServiceAction base, and the network and content
 * helpers are held here.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.helpers.ContentHelper
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionContentTickerContentClick(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    private val contentHelper: ContentHelper,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(
    intent,
    analyticsInteractor,
    iToolbarServiceCallback,
    preferencesProvider,
    toolbarConfigProvider,
    launchSourceDataProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionContentTickerContentClick")

        // Checked first so that an offline tap neither opens content nor moves the ticker on.
        if (!connectivityManagerUtil.isNetworkAvailable()) {
            Log.info("ActionContentTickerContentClick :: network is not available")
            connectivityManagerUtil.showNetworkUnavailableErrorMessageActivity(context)
        } else {
            // getStringExtra returns null when the extra is absent, so the link and both UTM
            // strings may reach the helper as null.
            val buttonLink = intent.getStringExtra(Constants.EXTRA_BUTTON_LINK)
            val useTrustedWebActivity =
                intent.getBooleanExtra(Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY, false)
            val utmCampaign = intent.getStringExtra(Constants.EXTRA_UTM_CAMPAIGN)
            val utmSource = intent.getStringExtra(Constants.EXTRA_UTM_SOURCE)

            contentHelper.handleContentItemClicked(
                context,
                launchSourceDataProvider,
                buttonLink,
                utmCampaign,
                utmSource,
                useTrustedWebActivity,
                "onTickerContentClick"
            )

            // This is the same increment the next-button action makes, so opening an item also
            // moves the ticker to another item.
            preferencesProvider.incrementContentTickerItemSelected(context)

            // Sent after the increment so that the rebuilt notification reads the new counter
            // value.
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
        }
    }
}
