/*
 * Abstract base for notification creators that wires click handling and slot styling into
 * RemoteViews. Subclasses must assign toolbarConfig and the helper fields before calling these
 * methods, because every method reads some of them. A button tap is described by a
 * NotificationButtonClickIntent built from the method's arguments and the toolbar config. That
 * payload becomes a service intent, which is wrapped in a DelegateClickActivity pending intent and
 * bound to R.id.btn_root. Content ticker taps take the same path with fewer fields, and
 * configureButtonBySlot tints an icon and sets alert badge visibility from per-slot settings.
 */
package com.welsavel.toolbar.common.uncategorized.notificationBuilder

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.toolbar.R
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.common.model.NotificationButtonClickIntent
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.model.config.styling.NotificationAppearanceConfig
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.util.extension.applyColorFilterToView
import com.welsavel.toolbar.common.util.helpers.ButtonSlotsHelper
import com.welsavel.toolbar.common.util.helpers.PickIconHelper
import com.welsavel.toolbar.common.util.helpers.RemoteViewTopButtonsHelper
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

import java.util.Locale

import kotlin.Pair

@ExcludeFromJacocoGeneratedReport
abstract class BaseDiscoverNotificationCreator : BaseNotificationCreator() {

    /**
     * Request codes for the pending intents built from these views; Android treats pending intents
     * with different request codes as separate, so each click kind keeps its own.
     */
    companion object {
        const val BUTTON_CLICK_COLLAPSED_REQUEST_CODE = 0
        const val BUTTON_CLICK_EXPANDED_REQUEST_CODE = 6
        const val CUSTOMIZE_BUTTON_CLICK_REQUEST_CODE = 100
        const val SERVICE_LINK_CLICK_REQUEST_CODE = 102
        const val CONTENT_TICKER_CONTENT_CLICK_REQUEST_CODE = 103
        const val CONTENT_TICKER_NEXT_CLICK_REQUEST_CODE = 104
    }

    lateinit var notificationChannelId: String
    var notificationAppearanceConfig: NotificationAppearanceConfig? = null
    var toolbarButtonsToShow: List<ButtonConfigModel>? = null
    var contentEventToShow: Pair<ToolbarContentEvent, ToolbarContentEvent>? = null
    lateinit var currentLocale: Locale


    /**
     * Supplies the trusted web activity flags, UTM and experiment values and UI mode read below;
     * reading it before assignment throws UninitializedPropertyAccessException, as for every
     * lateinit field here.
     */
    lateinit var toolbarConfig: ToolbarConfigModel

    lateinit var toolbarServiceStarter: ToolbarServiceStarter

    lateinit var serviceButtonHelper: RemoteViewTopButtonsHelper
    lateinit var customizeButtonHelper: RemoteViewTopButtonsHelper

    lateinit var buttonSlotsHelper: ButtonSlotsHelper
    lateinit var multiRowHelper: MultiRowHelper
    lateinit var preferencesProvider: PreferencesProvider
    lateinit var analyticsInteractor: AnalyticsInteractor
    lateinit var contentPickIconHelper: PickIconHelper
    lateinit var pickIconHelper: PickIconHelper

    /**
     * Packs one toolbar button's icon, link, labels, index and the config's tracking values into a
     * payload. It then attaches to btnView's btn_root a pending intent that carries the service
     * intent built from that payload, under the caller's requestCode.
     */
    fun initNotificationButtonClickIntent(
        context: Context,
        btnView: RemoteViews,
        iconLink: String?,
        requestCode: Int,
        buttonIndex: Int,
        iconRes: String?,
        link: String?,
        label: String?,
        defaultEnLabel: String?,
        enableTrustedWebActivity: Boolean,
        useInterstitial: Boolean?,
    ) {
        val notificationButtonClickIntent = NotificationButtonClickIntent.Builder().apply {
            this.buttonIndex = buttonIndex
            this.iconLink = iconLink
            this.iconRes = iconRes
            this.link = link
            this.label = label
            this.iconDefaultLabel = defaultEnLabel
            // Both flags must agree: a config value of true with enableTrustedWebActivity false
            // gives false.
            this.useTrustedWebActivity = toolbarConfig.isUseTrustedWebActivity && enableTrustedWebActivity
            this.utmSource = toolbarConfig.utmSource
            this.utmMedium = toolbarConfig.utmMedium
            this.fbExperiment = toolbarConfig.fbExperiment
            this.fbVariant = toolbarConfig.fbVariant
            this.useInterstitial = useInterstitial
        }.build()
        btnView.setOnClickPendingIntent(
            R.id.btn_root,
            DelegateClickActivity.getStartActivityPendingIntent(
                context = context,
                requestCode = requestCode,
                toolbarServiceIntent = NotificationButtonClickIntent.buildButtonClickIntent(
                    notificationButtonClickIntent,
                    context
                )
            )
        )
    }

    /**
     * Ticker variant of the click wiring. It sets only the link, the trusted web activity flag,
     * utmCampaign and utmSource, and always uses CONTENT_TICKER_CONTENT_CLICK_REQUEST_CODE.
     */
    fun initContentTickerContentClickIntent(
        context: Context,
        btnView: RemoteViews,
        link: String?,
    ) {
        val notificationButtonClickIntent = NotificationButtonClickIntent.Builder().apply {
            this.link = link
            // A missing contentConfig or a null flag both count as false, because only an exact
            // true passes the == true check.
            this.useTrustedWebActivity = toolbarConfig.contentConfig?.useTrustedWebActivity == true
            this.utmCampaign = toolbarConfig.utmCampaign
            this.utmSource = toolbarConfig.utmSource
        }.build()
        btnView.setOnClickPendingIntent(
            R.id.btn_root,
            DelegateClickActivity.getStartActivityPendingIntent(
                context = context,
                requestCode = CONTENT_TICKER_CONTENT_CLICK_REQUEST_CODE,
                toolbarServiceIntent = NotificationButtonClickIntent.buildContentTickerContentClickIntent(
                    notificationButtonClickIntent,
                    context
                )
            )
        )
    }


    /**
     * Styles the button in slot btnIndex. The icon is tinted when the slot has a color, and an
     * alert badge is shown when the slot has a badge config and hidden when it does not.
     */
    fun configureButtonBySlot(context: Context, btnView: RemoteViews, btnIndex: Int) {
        // With no slot color, no setColorFilter action is added, and the icon keeps its layout
        // tint.
        buttonSlotsHelper.getButtonColorBySlot(btnIndex)?.let { color ->
            btnView.setInt(
                R.id.btn_icon, "setColorFilter",
                color.toInt()
            )
        }

        // The badge is tinted with the config's color, adjusted for the app's UI mode by
        // applyColorFilterToView.
        buttonSlotsHelper.getAlertBadgeConfig(context, preferencesProvider, btnIndex)
            ?.also {
                btnView.setViewVisibility(R.id.iv_alert_badge, View.VISIBLE)
                btnView.applyColorFilterToView(
                    context,
                    toolbarConfig.appStyling?.uiMode,
                    it.color,
                    R.id.iv_alert_badge,
                )
            } ?: kotlin.run {
            btnView.setViewVisibility(R.id.iv_alert_badge, View.GONE)
        }
    }
}
