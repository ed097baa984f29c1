/*
 * Chooses the apps a widget shows from a range of a candidate list and saves or clears the
 * widget's stored list through stiAppDao. filterApps cuts the range and asks appsManager which
 * apps in it are installed. If too few are installed, it passes the shortfall to one of two
 * prepareFilteredListOfApps overloads, depending on whether the range touches the list's start,
 * its end, or neither. Filler apps are placed ahead of the in-range installed apps.
 */
package com.dallaza.firstapp.widgets.data.repository

import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.db.sti.StiAppDao
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.domain.repository.StiWidgetRepository
import timber.log.Timber

class StiWidgetRepositoryImpl(
    private val stiAppDao: StiAppDao,
    private val appsManager: InstalledAppsManager,
) : BaseWidgetRepository(), StiWidgetRepository {

    /**
     * Fills the gap from firstApps before appsFromDatabase. Example: gap 3, one first app and 5
     * database apps gives 2 database apps, the first app, then installedApps.
     */
    private fun prepareFilteredListOfApps(
        firstApps: List<LocalWidgetApp>,
        sizeToReachSteady: Int,
        installedApps: List<LocalWidgetApp>,
        appsFromDatabase: List<LocalWidgetApp>,
    ): List<LocalWidgetApp> {
        return when {
            firstApps.isNotEmpty() -> {
                if (firstApps.size >= sizeToReachSteady) {
                    firstApps.subList(0, sizeToReachSteady) + installedApps
                } else {
                    val firstAppsWithInstalledApps =
                        firstApps + installedApps
                    val amountOfAppsFromDatabaseToTake =
                        when {
                            appsFromDatabase.isEmpty() -> 0
                            // The database is taken whole if it fits in the remaining gap,
                            // otherwise only the gap, so subList stays in bounds.
                            sizeToReachSteady - firstApps.size >= appsFromDatabase.size -> appsFromDatabase.size
                            else -> sizeToReachSteady - firstApps.size
                        }
                    appsFromDatabase.subList(0, amountOfAppsFromDatabaseToTake) + firstAppsWithInstalledApps
                }
            }

            // With no neighbouring apps, up to sizeToReachSteady database apps fill the gap.
            appsFromDatabase.isNotEmpty() -> {
                if (appsFromDatabase.size > sizeToReachSteady) {
                    appsFromDatabase.subList(0, sizeToReachSteady) + installedApps
                } else {
                    appsFromDatabase + installedApps
                }
            }

            else -> installedApps
        }
    }

    /**
     * leftApps are used before rightApps, and the database only when both together fall short.
     */
    private fun prepareFilteredListOfApps(
        leftApps: List<LocalWidgetApp>,
        rightApps: List<LocalWidgetApp>,
        installedApps: List<LocalWidgetApp>,
        appsFromDatabase: List<LocalWidgetApp>,
        sizeToReachSteady: Int,
    ): List<LocalWidgetApp> {
        return when {
            leftApps.isEmpty() && rightApps.isEmpty() -> appsFromDatabase.subList(
                0,
                sizeToReachSteady.coerceAtMost(appsFromDatabase.size)
            ) + installedApps

            leftApps.isEmpty() -> prepareFilteredListOfApps(
                rightApps,
                sizeToReachSteady,
                installedApps,
                appsFromDatabase
            )

            rightApps.isEmpty() -> prepareFilteredListOfApps(
                leftApps,
                sizeToReachSteady,
                installedApps,
                appsFromDatabase
            )

            leftApps.size >= sizeToReachSteady -> leftApps.subList(0, sizeToReachSteady) + installedApps
            leftApps.size + rightApps.size >= sizeToReachSteady -> {
                // Example: gap 5 with 2 left and 4 right apps gives the first 3 right apps, both
                // left apps, then installedApps.
                val amountFromRightApps = sizeToReachSteady - leftApps.size
                rightApps.subList(0, amountFromRightApps) + leftApps + installedApps
            }

            else -> {
                // Example: gap 6 with 1 left and 2 right apps takes at most 3 database apps.
                val amountFromDatabaseApps =
                    (sizeToReachSteady - leftApps.size - rightApps.size).coerceAtMost(appsFromDatabase.size)
                appsFromDatabase
                    .subList(0, amountFromDatabaseApps) + rightApps + leftApps + installedApps
            }
        }
    }

    /**
     * Keeps the entries of apps, in order and with repeats, whose appId is among
     * appsManager.getInstalledApps(); no database read happens here.
     */
    private fun getInstalledAppsFromDB(apps: List<LocalWidgetApp>): List<LocalWidgetApp> {
        val installedAppIds = apps.map { it.appId }.intersect(appsManager.getInstalledApps().toSet())
        return apps.filter { it.appId in installedAppIds }
    }

    override suspend fun getAppsFromDB(): List<LocalWidgetApp> = stiAppDao.select()

    override suspend fun clearDatabase() {
        stiAppDao.delete()
    }

    override fun filterApps(
        apps: List<LocalWidgetApp>,
        sizeToReachSteady: Int,
        start: Int,
        end: Int
    ): List<LocalWidgetApp> {
        Timber.tag("Widget").d("Filter apps - size: ${apps.size}, start - $start, end - $end")
        // Needs 0 <= start <= end <= apps.size, or subList throws IndexOutOfBoundsException.
        var filteredApps = apps.subList(start, end)
        val installedApps = appsManager.filterInstalledApps(filteredApps)
        // Not enough apps in the requested range: fill up from the rest of the list and the database
        if (installedApps.size < sizeToReachSteady) {
            // The helpers get only the count still missing, not the full target.
            val amountOfApps = sizeToReachSteady - installedApps.size
            val appsFromDatabase = getInstalledAppsFromDB(apps)
            filteredApps = when {
                // A range covering the whole list also lands here, with no apps after end, so the
                // gap comes from the database.
                start == 0 -> {
                    val endInstalledApps =
                        appsManager.filterInstalledApps(apps.subList(end, apps.size))
                    prepareFilteredListOfApps(
                        endInstalledApps,
                        amountOfApps,
                        installedApps,
                        appsFromDatabase
                    )
                }

                end == apps.size -> {
                    val startInstalledApps =
                        appsManager.filterInstalledApps(apps.subList(0, start))
                    prepareFilteredListOfApps(
                        startInstalledApps,
                        amountOfApps,
                        installedApps,
                        appsFromDatabase
                    )
                }

                else -> {
                    // For a middle range, apps after end become leftApps and are preferred over
                    // apps before start.
                    val endInstalledApps =
                        appsManager.filterInstalledApps(apps.subList(end, apps.size))
                    val startInstalledApps =
                        appsManager.filterInstalledApps(apps.subList(0, start))
                    prepareFilteredListOfApps(
                        endInstalledApps,
                        startInstalledApps,
                        installedApps,
                        appsFromDatabase,
                        amountOfApps
                    )
                }
            }
        }
        // Without a shortfall the range is returned unchanged, including apps that are not
        // installed.
        return filteredApps
    }

    override suspend fun insertApps(apps: List<LocalWidgetApp>) {
        // Clearing first leaves the table holding only the new list instead of adding to old rows.
        clearDatabase()
        val stiApps = mapToStiApps(apps)
        stiAppDao.insert(stiApps)
    }
}
