/*
 * Handles a tap on a toolbar button. When the network is up, it gathers the button's intent extras
 * with the installation id, session id, app version and night-mode state into a
 * ButtonClickInfoModel. It clears that button's alert badge if one was shown and hands the model
 * to ButtonClickUtils to open the target. It then logs two analytics events and asks the service
 * to fetch config. With no network it shows an error activity and stops before any of that.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.ButtonClickInfoModel
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ButtonClickUtils
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.StylingUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.analytics.BtnMainAnalyticsInfo
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

import java.util.UUID

/**
 * The session id is supplied by the creator rather than generated here, and the same value goes
 * into both the click model and the analytics info.
 */
internal class ActionButtonClick(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    private val appVersion: String,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    private val sessionId: UUID,
    private val startComponentsUtil: StartComponentsUtil,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(
    intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider
) {

    @WorkerThread
    private fun sendButtonClickAnalyticsEvents(context: Context, buttonInfo: BtnMainAnalyticsInfo, isScreenLocked: Boolean) {
        Log.debug("sendButtonClickAnalyticsEvents :: buttonInfo = $buttonInfo, isScreenLocked = $isScreenLocked")
        analyticsInteractor.logEvent(context, AnalyticsEvent("onButtonClick", buttonInfo.asMap()))
        val screenStatusEventName = if (isScreenLocked) "onBtnClckScrnLocked" else "onBtnClckScrnUnlocked"
        analyticsInteractor.logEvent(context, AnalyticsEvent(screenStatusEventName, buttonInfo.asMap()))
    }

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionButtonClick")

        // The no-network path returns before the badge, analytics and config steps, so a shown
        // badge stays set and no events are logged.
        if (!connectivityManagerUtil.isNetworkAvailable()) {
            Log.warn("ActionButtonClick :: network is not available")
            connectivityManagerUtil.showNetworkUnavailableErrorMessageActivity(context)
            return
        }

        val buttonLinkStr: String? = intent.getStringExtra(Constants.EXTRA_BUTTON_LINK)
        val useTrustedWebActivity = intent.getBooleanExtra(Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY, false)

        val defaultDisplayName: String? = intent.getStringExtra(Constants.EXTRA_ICON_DEFAULT_LABEL)
        val installationId: String = preferencesProvider.getInstallationId(context)

        // A missing index defaults to 0, so such an intent is treated as the first button. The
        // badge key is the index as text; for example, index 2 uses key "2".
        val userClickIndex = intent.getIntExtra(Constants.EXTRA_BUTTON_INDEX, 0)
        val uiMode = preferencesProvider.getUiMode(context)
        // Night mode is derived from the resources together with the stored uiMode preference.
        val isNightModeOn = StylingUtil().isNightModeOn(context.resources, uiMode)

        val buttonClickInfo = ButtonClickInfoModel(
            buttonLinkStr,
            intent.getStringExtra(Constants.EXTRA_UTM_SOURCE),
            installationId,
            sessionId.toString(),
            intent.getStringExtra(Constants.EXTRA_UTM_MEDIUM),
            intent.getStringExtra(Constants.EXTRA_FB_EXPERIMENT),
            intent.getStringExtra(Constants.EXTRA_FB_VARIANT),
            appVersion,
            intent.getStringExtra(Constants.EXTRA_LATITUDE),
            intent.getStringExtra(Constants.EXTRA_LONGITUDE),
            useTrustedWebActivity,
            defaultDisplayName,
            isNightModeOn
        )

        Log.debug("ActionButtonClick :: user click $userClickIndex")
        // Read before clearing so the analytics below records whether the badge was showing at the
        // moment of this click.
        val alertBadgeShown = preferencesProvider.getAlertBadgeShown(context, userClickIndex.toString())

        if(alertBadgeShown) {
            Log.debug("ActionButtonClick :: alert badge shown")
            // The badge is cleared and its change time stamped together, only when it was shown.
            preferencesProvider.setAlertBadgeShown(context, userClickIndex.toString(), false)
            preferencesProvider.setAlertBadgeLastTimeChanged(context, userClickIndex.toString())
        }

        // alertBadgeShown still holds the pre-click value here, not the cleared one.
        val buttonAnalyticsInfo = BtnMainAnalyticsInfo(
            buttonLinkStr,
            defaultDisplayName,
            intent.getStringExtra(Constants.EXTRA_BUTTON_ICON_LINK),
            intent.getStringExtra(Constants.EXTRA_BUTTON_ICON_RES),
            userClickIndex,
            alertBadgeShown,
            installationId,
            sessionId.toString()
        )

        Log.debug("ActionButtonClick :: buttonClickInfo = $buttonClickInfo \n buttonAnalyticsInfo = $buttonAnalyticsInfo")

        // The target is opened before analytics. If this call throws, neither the events nor the
        // config fetch are sent.
        ButtonClickUtils.handleCategoryClick(context, buttonClickInfo, startComponentsUtil, launchSourceDataProvider)
        // A missing lock-state extra defaults to false, which logs the unlocked event.
        sendButtonClickAnalyticsEvents(context, buttonAnalyticsInfo, intent.getBooleanExtra(Constants.EXTRA_IS_SCREEN_LOCKED, false))

        // A config fetch is requested after every click that got past the network check.
        iToolbarServiceCallback.sendFetchConfigMessage()
    }
}
