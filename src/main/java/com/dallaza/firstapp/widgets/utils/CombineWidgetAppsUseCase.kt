/*
 * Builds the ordered app list for widgets. mapToLocalWidgetApp turns remote App models into
 * LocalWidgetApp. combineApps lets addApps place house apps, then popular apps, into numbered
 * slots, fills the free slots from the fallback list, and returns the filled slots together with a
 * time-rotated list of leftover stored apps. addApps mutates the slot map and free-slot list it is
 * given, so house apps claim slots before popular apps do. appManager must be set before
 * combineApps runs.
 */
package com.dallaza.firstapp.widgets.utils

import androidx.compose.runtime.internal.StabilityInferred

import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.widgets.data.App
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.WidgetAppsConfig
import com.dallaza.firstapp.widgets.data.filterModels
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

import java.util.Calendar
import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

@StabilityInferred(parameters = 0)
class CombineWidgetAppsUseCase {

    /**
     * Read by combineApps and by addApps when apps must be installed; it has to be assigned before
     * either call.
     */
    @Inject
    lateinit var appManager: InstalledAppsManager

    companion object {
        /**
         * A null list gives an empty result. Missing strings become "", and a missing position
         * becomes -1, which addApps reads as "no fixed slot".
         */
        fun mapToLocalWidgetApp(
            list: List<App>?,
            monetizationType: MonetizationType
        ): List<LocalWidgetApp> {
            return list?.filterModels()?.map { app ->
                LocalWidgetApp(
                    0,
                    app.appId.orEmpty(),
                    app.url.orEmpty(),
                    app.name.orEmpty(),
                    app.imageUrl.orEmpty(),
                    app.position ?: -1,
                    "",
                    monetizationType.type,
                    app.campaignId.orEmpty(),
                )
            }.orEmpty()
        }

    }

    /**
     * Rotates the list left by a step that changes every 15 minutes. At 10:37 the step is
     * (600+37)/15 = 42; with 5 apps, 42 % 5 = 2, so [a,b,c,d,e] becomes [c,d,e,a,b]. An empty list
     * is left as it is, which also avoids a modulo by zero.
     */
    private fun shuffleAppsTemporally(
        list: ArrayList<LocalWidgetApp>,
        rotationMultiplier: Int,
        date: Calendar = Calendar.getInstance()
    ) {
        if (list.isNotEmpty()) {
            var rotation =
                (date[Calendar.HOUR_OF_DAY] * 60 + date[Calendar.MINUTE]) / 15 * rotationMultiplier
            rotation %= list.size
            Timber.d("shifting apps: $rotation of ${list.size}")
            Collections.rotate(list, -rotation)
        }
    }

    /**
     * Fills maxNumberOfApps slots: house apps and installed popular apps from widgetAppsConfig take
     * their share of slots, and the fallback apps fill the rest in order. The stored apps that are
     * not installed are left over, in their rotated order, for the featured-app widgets.
     */
    fun combineApps(
        fallbackApps: List<LocalWidgetApp>,
        localApps: List<LocalWidgetApp>,
        widgetAppsConfig: WidgetAppsConfig?,
        maxNumberOfApps: Int
    ): Pair<List<LocalWidgetApp>, List<LocalWidgetApp>> {
        // Maps a slot index to an app. The result is read back by index, so insertion order does
        // not affect it.
        val slots = LinkedHashMap<Int, LocalWidgetApp?>()
        // Holds the free slot indices. Each addApps call removes the slots it fills.
        val availableSlots = ArrayList((0 until maxNumberOfApps).toList())
        if (widgetAppsConfig?.enabled == true) {
            // House apps go first so they win slot conflicts. Popular apps (installed=true) then
            // share the remaining slots, also tagged as HOUSE.
            addApps(ArrayList(mapToLocalWidgetApp(widgetAppsConfig.houseApps, MonetizationType.HOUSE)), false,
                widgetAppsConfig.houseAppsPercentOfSlots, maxNumberOfApps, slots, availableSlots)
            addApps(ArrayList(mapToLocalWidgetApp(widgetAppsConfig.popularApps, MonetizationType.HOUSE)), true,
                widgetAppsConfig.popularAppsPercentOfSlots, maxNumberOfApps, slots, availableSlots)
        }
        // Already placed ids are excluded from the fallback list and the leftovers, so an app
        // appears only once.
        val placedAppIds = slots.values.mapNotNull { it?.appId }
        val fallback = fallbackApps.filterNot { it.appId in placedAppIds }.toMutableList()
        // Sorting makes fallback apps fill the lowest free slots in list order. With 4 slots and a
        // house app in slot 1, the fallback apps take slots 0, 2 and 3.
        availableSlots.sorted().forEach { slot ->
            if (fallback.isNotEmpty()) slots[slot] = fallback.removeAt(0)
        }
        // Leftovers are the localApps that appManager.filterInstalledApps keeps, minus any already
        // placed.
        val leftoverApps = ArrayList(appManager.filterInstalledApps(localApps).filterNot { it.appId in placedAppIds })
        shuffleAppsTemporally(leftoverApps, 1)
        // Slots left empty, once the fallback list runs out, are dropped, so the first list can be
        // shorter than maxNumberOfApps.
        return (0 until maxNumberOfApps).mapNotNull { slots[it] } to leftoverApps
    }

    /**
     * Places up to appCampaignRate percent of appsCampaignSlots apps. Apps with a position go only
     * to that exact slot; the others go to random free slots. It mutates apps,
     * campaignAppsSlotsHashMap and availableSlots.
     */
    fun addApps(
        apps: ArrayList<LocalWidgetApp>,
        appsShouldBeInstalled: Boolean,
        appCampaignRate: Int,
        appsCampaignSlots: Int,
        campaignAppsSlotsHashMap: LinkedHashMap<Int, LocalWidgetApp?>,
        availableSlots: ArrayList<Int>
    ) {
        Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
            .d("Apps from RemoteConfig (${apps.size}) : ${apps.map { it.name }}")

        if (apps.isEmpty()) return
        // With no free slot there is nothing to place.
        if (availableSlots.isEmpty()) return
        if (appsShouldBeInstalled) {
            // apps is replaced in place by what filterNotInstalledApps returns; if that is empty,
            // no app is placed.
            val installedAppsFromType = appManager.filterNotInstalledApps(apps)
            Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
                .d("Apps from RemoteConfig that are installed (${installedAppsFromType.size}) : ${installedAppsFromType.map { it.name }}")

            if (installedAppsFromType.isEmpty()) {
                Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
                    .d("Apps from RemoteConfig are not installed. Not adding any")
                return
            } else {
                apps.clear()
                apps.addAll(installedAppsFromType)
            }
        }
        Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
            .d("Apps should display in $appCampaignRate percent of the slots")
        // The quota is a percent of all slots, truncated: 30% of 8 slots gives 2.4, so 2.
        val appsSlots = ((appCampaignRate * .01) * appsCampaignSlots).toInt()
        Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
            .d("Apps should display in $appsSlots of the slots")
        val appsWithPosition = apps.filter { it.position != -1 }
        // Only the first N positioned apps are tried, where N is the number of free slots. A
        // rejected one is not replaced by a later one.
        val appsAddedWithPositionCount = minOf(appsWithPosition.size, availableSlots.size)
        var appsSlotsAdded = 0
        repeat(appsAddedWithPositionCount) { appPosition ->
            val appCampaign = appsWithPosition[appPosition]
            // A position out of range or already taken skips the app; it is not moved. Positioned
            // apps are placed even beyond the quota.
            if (appCampaign.position < appsCampaignSlots &&
                !campaignAppsSlotsHashMap.contains(appCampaign.position)
            ) {
                campaignAppsSlotsHashMap[appCampaign.position] = appCampaign
                availableSlots.remove(appCampaign.position)
                appsSlotsAdded++
            }
        }
        Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
            .d("Apps with position were added to $appsSlotsAdded slots ")
        if (appsSlotsAdded >= appsSlots) {
            Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
                .d("Apps added already satisfy the percent. Not adding any more")
            return
        }
        val appsWithoutPosition = apps.filter { it.position == -1 }.toMutableList()
        // Shuffling, plus a random slot below, varies both which unpositioned apps appear and
        // where they appear.
        appsWithoutPosition.shuffle()
        val remainingAppsCount =
            minOf(appsWithoutPosition.size, appsSlots - appsSlotsAdded, availableSlots.size)
        repeat(remainingAppsCount) { position ->
            val appCampaign = appsWithoutPosition[position]
            val appPosition = availableSlots.random()
            campaignAppsSlotsHashMap[appPosition] = appCampaign
            availableSlots.remove(appPosition)
            Timber.tag(CombineWidgetAppsUseCase::class.java.simpleName)
                .d("App (${appCampaign.name}) set to random position $appPosition")
        }
    }

}
