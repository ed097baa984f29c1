/*
 * Holds the data for a notification button or content-ticker tap and turns it into an Intent that
 * starts a service. Callers fill a Builder through the build lambda, which hands its fields to the
 * private constructor. The two companion factory methods then get a base Intent from
 * ToolbarAppHelper.toolbarServiceStarter and copy selected fields onto it as extras under
 * Constants keys. The button path copies most fields and the ticker path only four, so a field
 * reaches the service only if its path puts it.
 */
package com.welsavel.toolbar.common.model

import android.content.Context
import android.content.Intent
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.constant.Constants

/**
 * Every property is a var, so values can still be changed after construction and before either
 * factory method reads them.
 */
class NotificationButtonClickIntent(
    var buttonIndex: Int,
    var iconLink: String?,
    var iconRes: String?,
    var link: String?,
    var label: String?,
    var iconDefaultLabel: String?,
    var useTrustedWebActivity: Boolean,
    var utmSource: String?,
    var utmMedium: String?,
    var fbExperiment: String?,
    var fbVariant: String?,
    var latitude: String?,
    var longitude: String?,
    var useInterstitial: Boolean?,
    var utmCampaign: String?
) {
    /**
     * Passes the builder's fields by position, so the order must match the primary constructor.
     * Several neighbouring parameters share the type String?, and swapping two of them would still
     * compile.
     */
    private constructor(builder: Builder) : this(
        builder.buttonIndex,
        builder.iconLink,
        builder.iconRes,
        builder.link,
        builder.label,
        builder.iconDefaultLabel,
        builder.useTrustedWebActivity,
        builder.utmSource,
        builder.utmMedium,
        builder.fbExperiment,
        builder.fbVariant,
        builder.latitude,
        builder.longitude,
        builder.useInterstitial,
        builder.utmCampaign
    )

    companion object {
        // Because the function is inline, the block runs in the caller on a fresh Builder. Any
        // field it leaves unset arrives as -1, false or null.
        inline fun build(block: Builder.() -> Unit): NotificationButtonClickIntent {
            return Builder().apply(block).build()
        }

        // Copies thirteen fields as extras. useInterstitial and utmCampaign are not put, so
        // neither reaches the service through this Intent.
        fun buildButtonClickIntent(intent: NotificationButtonClickIntent, context: Context): Intent {
            val toolbarButtonClickedStartServiceIntent =
                ToolbarAppHelper.toolbarServiceStarter.getToolbarButtonClickedStartServiceIntent(context)
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_BUTTON_INDEX,
                intent.buttonIndex
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_BUTTON_ICON_LINK,
                intent.iconLink
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_BUTTON_ICON_RES,
                intent.iconRes
            )
            toolbarButtonClickedStartServiceIntent.putExtra(Constants.EXTRA_BUTTON_LINK, intent.link)
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_BUTTON_LABEL,
                intent.label
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_ICON_DEFAULT_LABEL,
                intent.iconDefaultLabel
            )
            // Stored as a boolean extra. The field is non-null, so it always supplies a value,
            // false by default.
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY,
                intent.useTrustedWebActivity
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_UTM_SOURCE,
                intent.utmSource
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_UTM_MEDIUM,
                intent.utmMedium
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_FB_EXPERIMENT,
                intent.fbExperiment
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_FB_VARIANT,
                intent.fbVariant
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_LATITUDE,
                intent.latitude
            )
            toolbarButtonClickedStartServiceIntent.putExtra(
                Constants.EXTRA_LONGITUDE,
                intent.longitude
            )
            return toolbarButtonClickedStartServiceIntent
        }

        // Puts only link, the trusted-web-activity flag, utmSource and utmCampaign on the ticker
        // Intent. Button fields such as buttonIndex, label and the icon values are left off.
        fun buildContentTickerContentClickIntent(intent: NotificationButtonClickIntent, context: Context): Intent {
            val contentTickerCtaStartIntent = ToolbarAppHelper.toolbarServiceStarter.getContentTickerContentClickedStartServiceIntent(context)
            contentTickerCtaStartIntent.putExtra(Constants.EXTRA_BUTTON_LINK, intent.link)
            contentTickerCtaStartIntent.putExtra(
                Constants.EXTRA_USE_TRUSTED_WEB_ACTIVITY, intent.useTrustedWebActivity
            )
            contentTickerCtaStartIntent.putExtra(Constants.EXTRA_UTM_SOURCE, intent.utmSource)
            contentTickerCtaStartIntent.putExtra(Constants.EXTRA_UTM_CAMPAIGN, intent.utmCampaign)

            return contentTickerCtaStartIntent
        }
    }

    /**
     * Lists all fifteen properties in constructor order, including useInterstitial and
     * utmCampaign, which the button Intent does not carry.
     */
    override fun toString(): String {
        return "NotificationButtonClickIntent{ buttonIndex=$buttonIndex, iconLink=$iconLink, iconRes=$iconRes, link=$link, label=$label, iconDefaultLabel=$iconDefaultLabel, useTrustedWebActivity=$useTrustedWebActivity, utmSource=$utmSource, utmMedium=$utmMedium, fbExperiment=$fbExperiment, fbVariant=$fbVariant, latitude=$latitude, longitude=$longitude, useInterstitial=$useInterstitial, utmCampaign=$utmCampaign}"
    }

    class Builder {
        /**
         * -1 stays here when the block never assigns it, and buildButtonClickIntent sends that
         * value unchanged as the button index extra.
         */
        var buttonIndex: Int = -1
        var iconLink: String? = null
        var iconRes: String? = null
        var link: String? = null
        var label: String? = null
        var iconDefaultLabel: String? = null
        var useTrustedWebActivity = false
        var utmSource: String? = null
        var utmMedium: String? = null
        var fbExperiment: String? = null
        var fbVariant: String? = null
        var latitude: String? = null
        var longitude: String? = null
        /**
         * Nullable, unlike useTrustedWebActivity, so an unset value stays distinct from false.
         * Neither factory method puts it on an Intent.
         */
        var useInterstitial: Boolean? = null
        var utmCampaign: String? = null

        /**
         * Hands this builder to the private constructor, which reads its current values.
         * Reassigning builder fields afterwards does not change the built object.
         */
        fun build() = NotificationButtonClickIntent(this)
    }
}
