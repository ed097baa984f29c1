package com.dallaza.firstapp.widgets.data.data.analytics.campaigns

import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage
import javax.inject.Inject
import timber.log.Timber

/**
 * Collects and tracks hidden apps on the device
 * 1. Compares list of apps from getAds endpoint and items from popularApps in remote config;
 *    if some are in getAds but NOT in remote config then we consider them Hidden;
 *
 * 2. Then we check if that hidden app is installed; if it is, we track it
 */
class HiddenAppsTrackerImpl @Inject constructor(
    private val installedAppsManager: InstalledAppsManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val heartbeatAppStorage: HeartbeatPackagesStorage,
) : HiddenAppsTracker {

    /**
     * Returns campaignIds of all the hidden apps
     */
    override suspend fun getHiddenAppsCampaigns(packages: List<String>): List<String> {
        val adsPackagesEndpoint = heartbeatAppStorage.getGetAdsPackagesUnfiltered()
        Timber.d("[Widget] HeartbeatEvent apps from getAds $adsPackagesEndpoint")
        // Keeps only ads entries whose id is among the given packages, preserving ads-list order.
        val overlap = adsPackagesEndpoint
            .filter { adsPackageEndpoint ->
                packages.contains(adsPackageEndpoint.id)
            }
        Timber.d("[Widget] HeartbeatEvent overlapping set $overlap")
        val hiddenDto = overlap
            .filter { isAppHidden(it.id) }
        val hiddenAppsCampaigns = hiddenDto.map { it.campaignId }
        Timber.d("[Widget] HeartbeatEvent resolved campaigns $hiddenAppsCampaigns")
        return hiddenAppsCampaigns
    }

    override suspend fun isAppHidden(appId: String): Boolean {
        val appInstalled = installedAppsManager.isAppInstalled(appId)
        // With no widget config, the list is empty, so every installed app from the ads list
        // counts as hidden.
        val appsFromRemoteConfig = remoteConfigManager.widgetAppsConfig?.popularApps ?: emptyList()
        val appsFromRemoteConfigIds = appsFromRemoteConfig.map { it.appId.orEmpty() }.toMutableList()
        val adsPackagesEndpoint = heartbeatAppStorage.getGetAdsPackagesUnfiltered()
        val hiddenApp = !appsFromRemoteConfigIds.contains(appId)
        Timber.d("[Widget] HeartbeatEvent -> Hidden app check; " +
                "remote config?: $hiddenApp;$appInstalled app installed?: repo contains app?: ${adsPackagesEndpoint.map { it.id }.contains(appId)}; appId: $appId" +
                "; remote config apps: $appsFromRemoteConfigIds"
        )
        // Hidden needs all three: absent from popularApps, installed, and listed by the ads
        // endpoint. Example: config [a], ads [a, b], both installed gives only b.
        return hiddenApp && // It's not the app in remote config; hidden in remote config
                appInstalled &&
                adsPackagesEndpoint.map { it.id }.contains(appId)
    }
}
