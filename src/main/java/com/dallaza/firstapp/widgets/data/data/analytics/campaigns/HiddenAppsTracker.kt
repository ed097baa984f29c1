/*
 * Declares suspend checks for one app id and for a package list.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.campaigns

interface HiddenAppsTracker {

    suspend fun isAppHidden(appId: String): Boolean

    suspend fun getHiddenAppsCampaigns(packages: List<String>): List<String>
}
