/*
 * Builds the ordered app list for a widget with a given number of slots. When the remote config is
 * enabled, house apps and then installed popular apps claim slots through addApps, each up to a
 * percent share, with fixed positions placed first and random ones after. Publisher apps from
 * appsList then fill the lowest free slots, skipping ids already placed. allApps maps slot index
 * to app and freeSlots holds the unclaimed indices; both are shared across these steps, so the
 * call order sets priority. Otherwise appsList is returned unchanged.
 */
package com.dallaza.firstapp.widgets.data

import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.widgets.domain.NewsPopWidgetAppsHelper
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import javax.inject.Inject
import kotlin.math.min
import timber.log.Timber

class NewsPopWidgetAppsHelperImpl @Inject constructor(private var appManager: InstalledAppsManager) : NewsPopWidgetAppsHelper {
  override fun combineAppsFromWidgetConfig(config: WidgetAppsConfig?, slots: Int, appsList: MutableList<LocalWidgetApp>): List<LocalWidgetApp> {

    Timber.tag("Widget").d("combineApps config=$config")

    return if (config != null && config.enabled) {
      val allApps = mutableMapOf<Int, LocalWidgetApp>()
      //handle apps with position
      val freeSlots = (0 until slots).toMutableList()
      val housePromoApps = config.houseApps.mapToLocalWidgetApp().toMutableList()

      //Add house apps
      addApps(
        apps = housePromoApps,
        onlyInstalled = false,
        percent = config.houseAppsPercentOfSlots,
        slotCount = slots,
        newAppsPerPosition = allApps,
        unusedPositions = freeSlots
      )

      //Add popular apps
      val popularApps = config.popularApps.mapToLocalWidgetApp()
      addApps(
        apps = popularApps.toMutableList(),
        onlyInstalled = true,
        percent = config.popularAppsPercentOfSlots,
        slotCount = slots,
        newAppsPerPosition = allApps,
        unusedPositions = freeSlots
      )

      //Add publisher apps
      val ids = allApps.values.map { it.appId }
      val publisherAppsFiltered = appsList.filter { el ->
        !ids.contains(el.appId)
      }.toMutableList()

      val totalPubApps = min(publisherAppsFiltered.size, freeSlots.size)

      for (y in 0 until totalPubApps) {
        // The lowest free index is taken each time. For example, free slots {1, 3} with apps A and
        // B give 1→A and 3→B.
        val position = freeSlots.min()
        try {
          allApps[position] = publisherAppsFiltered[0]
          publisherAppsFiltered.removeAt(0)
          freeSlots.remove(position)
        } catch (e: Exception) {
          Timber.d("exception accessing appsList at position $position")
        }
      }

      //At this point We should have the slots with the position filled. Put the remaining apps in the remaining slots
      val result = mutableListOf<LocalWidgetApp>()
      // Walking 0 until slots skips empty indices, so the result is compacted. For example, apps
      // at slots 0 and 2 of 3 yield a two-item list.
      for (i in 0 until slots) {
        allApps[i]?.let {
          result.add(it)
        }
      }
      // House apps left out by their percent share top up the list while it is shorter than slots.
      housePromoApps.filter { !allApps.values.contains(it) }.forEach {
        if (result.size < slots) {
          result.add(it)
        }
      }

      result
    } else {
      appsList
    }
  }

  /**
   * Writes apps into newAppsPerPosition and removes their indices from unusedPositions. It returns
   * early on a null or empty list, or when no slot is free.
   */
  @VisibleForTesting
  fun addApps(apps: MutableList<LocalWidgetApp>?, onlyInstalled: Boolean, percent: Int, slotCount: Int, newAppsPerPosition: MutableMap<Int, LocalWidgetApp>, unusedPositions: MutableList<Int>) {
    if (apps == null) {
      return
    }

    Timber.tag("NewsPopWidgetProvider").d("Apps from RemoteConfig (${apps.size}) : ${apps.map { it.name }}")

    if (apps.isEmpty()) {
      return
    }

    if (unusedPositions.isEmpty()) {
      return
    }

    //Use only app that are installed for popular apps
    if (onlyInstalled) {
      // The list passed in is replaced in place by its installed subset, so the caller's list
      // changes too.
      val newApps = appManager.filterNotInstalledApps(apps)
      Timber.tag("NewsPopWidgetProvider").d("Apps from RemoteConfig that are installed (${newApps.size}) : ${newApps.map { it.name }}")

      if (newApps.isEmpty()) {
        Timber.tag("NewsPopWidgetProvider").d("Apps from RemoteConfig are not installed. Not adding any")
        return
      }
      apps.clear()
      apps.addAll(newApps)
    }

    Timber.tag("NewsPopWidgetProvider").d("Apps should display in $percent percent of the slots")
    // The share is truncated. For example, 30 percent of 5 slots is 1.5, which gives 1.
    val totalAppCount = (percent * 0.01 * slotCount).toInt()
    Timber.tag("NewsPopWidgetProvider").d("Apps should display in $totalAppCount of the slots")
    //Split apps into 2 groups. withPosition or random
    val withPosition = apps.filter { el ->
      el.position != -1
    }

    //Add apps that have a position set in RemoteConfig
    var addedWithPosition = 0
    val sizeWithPosition = min(withPosition.size, unusedPositions.size)
    // Only the first min(positioned apps, free slots) positioned apps are tried. Those out of
    // range or on a taken slot are skipped rather than replaced, and positioned apps are not
    // limited by the percent share.
    for (i in 0 until sizeWithPosition) {
      val app = withPosition[i]
      val position = app.position

      if (position < slotCount) {

        if (!newAppsPerPosition.containsKey(position)) {
          newAppsPerPosition[position] = app
          unusedPositions.remove(position)
          addedWithPosition++
        }
      }
    }
    Timber.tag("NewsPopWidgetProvider").d("Apps with position were added to $addedWithPosition slots ")
    //Enough apps were added for the percent of slots. Not adding more
    if (addedWithPosition >= totalAppCount) {
      Timber.tag("NewsPopWidgetProvider").d("Apps added already satisfy the percent. Not adding any more")
      return
    }

    //add apps without position randomly
    val withoutPosition = apps.filter { el ->
      el.position == -1
    }.toMutableList()

    withoutPosition.shuffle()
    // For example, a share of 3 with 1 positioned app, 4 free slots and 5 unpositioned apps gives
    // min(5, min(2, 4)) = 2 random placements.
    val moreApps = min(withoutPosition.size, min(totalAppCount - addedWithPosition, unusedPositions.size))
    val slotsAvailable = moreApps
    for (i in 0 until slotsAvailable) {
      val app = withoutPosition[i]
      // This is never called on an empty list, because moreApps is at most the free count and each
      // pass removes one index.
      val randomPosition = unusedPositions.random()
      newAppsPerPosition[randomPosition] = app
      unusedPositions.remove(randomPosition)
      Timber.tag("NewsPopWidgetProvider").d("App (${app.name}) set to random position $randomPosition")
    }
  }

  /**
   * A null list maps to an empty list. After filterModels, a missing position becomes -1, which
   * marks the app for random placement. Every mapped app, popular ones included, is tagged with
   * the HOUSE monetization type.
   */
  @VisibleForTesting
  fun List<App>?.mapToLocalWidgetApp(): List<LocalWidgetApp> {
    return this?.filterModels()?.map { app ->
      LocalWidgetApp(
        0,
        appId = app.appId.orEmpty(),
        url = app.url.orEmpty(),
        name = app.name.orEmpty(),
        imageUrl = app.imageUrl.orEmpty(),
        position = app.position ?: -1,
        "",
        MonetizationType.HOUSE.type,
        app.campaignId.orEmpty()
      )
    } ?: emptyList()
  }
}
