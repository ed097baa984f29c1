/*
 * Keeps terms-of-service state in preferences: whether it was accepted and an optional stored
 * campaign URL. getTosUrl checks the intent for a widget article, a widget id or a firstPlace
 * launch, in that order, and builds the matching URL from the tos_url config template with UTM
 * values. Any other launch uses the stored URL, or a default opt-in URL when none is stored.
 */
package com.dallaza.firstapp

import android.content.Context
import android.content.Intent

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.UrlParams
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.hasNonBlankStringExtra
import com.dallaza.firstapp.posseCommon.notLaunchedFromHistory

class TosImpl(
    private val context: Context,
    private val launchSourceDataProvider: LaunchSourceDataProvider,
    private val preferences: PossePreferences,
    private val posseConfigHolder: PosseConfigHolder,
    private val urlTemplateUtils: UrlTemplateUtils,
): Tos {
    override fun addChangeListener(listener: (List<String>) -> Unit) {
        preferences.addChangeListener(listener)
    }

    override fun defaultCampaignUrl(context: Context, vararg values: Pair<UrlParams, String>): String {
        val urlTemplate = posseConfigHolder.getString("tos_url")
        return urlTemplateUtils.replaceUrlParams(urlTemplate, *values)
    }

    /**
     * Unset reads as false, so notAccepted is true until accepted is written.
     */
    override var accepted: Boolean
        get() = preferences["tos_accepted"] as Boolean? ?: false
        set(value) { preferences.edit().put("tos_accepted", value).apply() }

    /**
     * A stored value wins; otherwise the URL is rebuilt on each read with the current launch
     * source, medium launch and campaign app_optin_page.
     */
    override var campaignUrl: String
        get() =
            preferences["tos_campaign_url"] as String? ?:
                    defaultCampaignUrl(context,
                        UrlParams.UTM_SOURCE to launchSourceDataProvider.getLaunchSource().value,
                        UrlParams.UTM_MEDIUM to "launch",
                        UrlParams.UTM_CAMPAIGN to "app_optin_page"
                    )

        set(value) { preferences.edit().put("tos_campaign_url", value).apply() }

    override val notAccepted get() = !accepted

    override fun getTosUrl(intent: Intent): String {
        val appWidgetArticleUrl = intent.hasNonBlankStringExtra("appWidgetArticleUrl")
        val context = context
        val launchSourceDataProvider = launchSourceDataProvider

        // Branch order matters: an intent with both an article URL and a widget id gets
        // widget_article, while an article launch reopened from history falls through to the
        // widget id check.
        if (appWidgetArticleUrl && intent.notLaunchedFromHistory()) {
            return defaultCampaignUrl(context,
                UrlParams.UTM_SOURCE to launchSourceDataProvider.getLaunchSource().value,
                UrlParams.UTM_MEDIUM to "widget",
                UrlParams.UTM_CAMPAIGN to "widget_article")
        } else if (intent.getIntExtra("appWidgetId", 0) > 0) {
            // Reached only for a positive appWidgetId; a missing extra reads as 0 and skips this
            // branch.
            return defaultCampaignUrl(context,
                UrlParams.UTM_SOURCE to launchSourceDataProvider.getLaunchSource().value,
                UrlParams.UTM_MEDIUM to "widget",
                UrlParams.UTM_CAMPAIGN to "widget_logo")
        } else if("firstPlace" == intent.getStringExtra("app_launch")) {
            return defaultCampaignUrl(context,
                UrlParams.UTM_SOURCE to launchSourceDataProvider.getLaunchSource().value,
                UrlParams.UTM_MEDIUM to "minusone",
                UrlParams.UTM_CAMPAIGN to "remote_view_cta")
        }
        else {
            // Only this fallback consults a stored campaign URL.
            return campaignUrl
        }
    }

    /**
     * False for both a missing and an empty stored URL, even though campaignUrl returns an empty
     * stored string as is.
     */
    override val isCampaign: Boolean
        get() {
            val value = preferences["tos_campaign_url"] as String?
            return value?.isNotEmpty() == true
        }

    override fun resetCampaignUrl() {
        // Writes null under the key; a null read makes campaignUrl build the default URL and
        // isCampaign return false.
        preferences.edit().put("tos_campaign_url", null).commit()
    }
}
