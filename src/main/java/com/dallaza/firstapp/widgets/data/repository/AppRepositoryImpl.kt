/*
 * Keeps a local cache of sponsored apps for widgets. It requests an XML ad feed from a URL read
 * from config, turns each "ad" element into an app model, drops apps already installed, and stores
 * the rest in the database. updateAppsCache calls the server only when the cache is empty or the
 * rotation interval has passed since the saved fetch time, and on success it replaces the whole
 * table. Most outcomes of a server call write a failed/succeeded flag that lastAppsFetchFailed
 * reads back. getApps merges the cached rows with fallback apps through the combine use case.
 */
package com.dallaza.firstapp.widgets.data.repository

import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.posseCommon.AppType
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.domain.common.Either
import com.dallaza.firstapp.posseCommon.domain.common.fold
import com.dallaza.firstapp.posseCommon.domain.common.Failure
import com.dallaza.firstapp.posseCommon.domain.common.Failure.CachedDataFound
import com.dallaza.firstapp.posseCommon.domain.common.Failure.CachedDataFresh
import com.dallaza.firstapp.posseCommon.domain.common.Failure.ErrorWithData
import com.dallaza.firstapp.posseCommon.domain.common.Failure.NetworkConnection
import com.dallaza.firstapp.posseCommon.domain.common.Failure.ServerConnectionError
import com.dallaza.firstapp.posseCommon.domain.common.Failure.ServerError
import com.dallaza.firstapp.posseCommon.mapChildValues
import com.dallaza.firstapp.posseCommon.parseXml
import com.dallaza.firstapp.posseCommon.toSafeInt
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.WidgetAppsConfig
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao
import com.dallaza.firstapp.widgets.data.db.entity.StiApp
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi
import com.dallaza.firstapp.widgets.data.network.entity.StiAppApiModel
import com.dallaza.firstapp.widgets.data.network.entity.filterModels
import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.domain.repository.AppRepository
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage
import com.dallaza.firstapp.widgets.utils.CombineWidgetAppsUseCase
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.UnfilteredAppSnapshotDto
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.RequestStatusStorage
import retrofit2.Response
import timber.log.Timber
import java.io.UnsupportedEncodingException
import org.json.JSONException

class AppRepositoryImpl(
    private val api: StiWidgetApi,
    private val connectivityManager: NetworkConnectivityManager,
    private val appDao: WidgetAppDao,
    private val intervalStorage: IntervalStorage,
    private val posseConfig: PosseConfigHolder,
    private val appManager: InstalledAppsManager,
    private val fetchTimeStorage: FetchTimeStorage,
    private val periodPassedCalculator: PeriodPassedCalculator,
    private val combineWidgetAppsUseCase: CombineWidgetAppsUseCase,
    private val heartbeatPackagesStorage: HeartbeatPackagesStorage,
    private val requestStatusStorage: RequestStatusStorage,
    private val urlTemplateUtils: UrlTemplateUtils,
) : AppRepository {

    /**
     * Recomputed on every read from the stored fetch time and the stored rotation interval, so it
     * reflects the values that the last successful fetch saved.
     */
    private val isCacheStale: Boolean
        get() = periodPassedCalculator.isUpdatePeriodPassedSinceLastFetch(
            fetchTimeMillis = fetchTimeStorage.getFetchAppsTime(),
            updatePeriodMillis = intervalStorage.getAppsRotationInterval()
        )

    /**
     * Wipes every cached row; updateAppsCache calls it before insertApps so a refresh replaces the
     * cache instead of adding to it.
     */
    suspend fun clearDatabase() {
        appDao.delete()
    }

    /**
     * A result of 0 forces a server fetch in updateAppsCache, whatever the fetch time.
     */
    suspend fun countCachedApps() = appDao.countAll()

    suspend fun getApps(
        appCountLimit: Int?,
        fallbackApps: List<LocalWidgetApp>,
        widgetAppsConfig: WidgetAppsConfig?,
        maxNumberOfApps: Int
    ): Pair<List<LocalWidgetApp>, List<LocalWidgetApp>> {
        // The combine step returns the apps to show as first and the unused ones as second;
        // fallbackApps are passed in here and are also prepended below.
        val appsPair = combineWidgetAppsUseCase.combineApps(
            fallbackApps = fallbackApps,
            localApps = getAppsFromDB(appCountLimit),
            widgetAppsConfig = widgetAppsConfig,
            maxNumberOfApps = maxNumberOfApps
        )
        val apps = appsPair.first
        val leftoverApps = appsPair.second
        val appList = fallbackApps + apps
        // distinctBy keeps the first item for each appId, so a fallback app wins over a combined
        // app with the same appId: fallback [A] plus combined [A', B] gives [A, B].
        val installedFilteredAppList = appList.distinctBy { it.appId }

        return installedFilteredAppList to leftoverApps
    }

    suspend fun getAppsFromDB(limit: Int?): List<LocalWidgetApp> {
        val listOfApps = appDao.select()
        // A null limit returns every row; take(n) keeps the first n rows in DAO order, returns all
        // rows when n is larger than the row count, and throws for negative n.
        return limit?.let { listOfApps.take(it) } ?: listOfApps
    }

    suspend fun getAppsFromServer(): Either<Failure, List<LocalWidgetApp>> {
        // Offline returns early without a request and marks the last fetch as failed.
        if (!connectivityManager.isNetworkConnected()) {
            requestStatusStorage.saveAdsRequestFailed(failed = true)
            return Either.Left(NetworkConnection)
        }

        // Any exception thrown while making the call becomes ServerConnectionError.
        val response: Response<*> = try {
            api.getStiApps(
                urlTemplateUtils.replaceUrlParams(
                    posseConfig.getString("widget_apps_api_url"),
                ),
            )
        } catch (exception: Exception) {
            Timber.tag(TAG).w(exception)
            requestStatusStorage.saveAdsRequestFailed(failed = true)
            return Either.Left(ServerConnectionError)
        }

        return try {
            if (response.isSuccessful) {
                // A null body returns ServerError without updating the request status flag; a body
                // that is not a String throws, and the outer catch maps that to
                // ServerConnectionError.
                val rawAd = response.body() as String? ?: return Either.Left(
                    ServerError
                )
                try {
                    val xmlDoc = parseXml(rawAd)
                    // Each "ad" element gives one model, and its index in document order becomes
                    // its position.
                    val listItems = xmlDoc.getElementsByTagName("ad")
                    if (listItems.length > 0) {
                        val list = mutableListOf<StiAppApiModel>()
                        for (i in 0 until listItems.length) {
                            val node = listItems.item(i)
                            val childMap = node.mapChildValues()
                            // Values come from the node's child elements by tag name; a missing
                            // tag leaves its field null, and productId goes through toSafeInt.
                            val appModel = StiAppApiModel(
                                id = childMap["productId"]?.toSafeInt(),
                                appId = childMap["appId"],
                                url = childMap["clickProxyURL"],
                                name = childMap["productName"],
                                image = childMap["productThumbnail"],
                                position = i,
                                type = AppType.STI.type,
                                campaignId = childMap["campaignId"],
                                monetizationType = MonetizationType.SPONSORED
                            )
                            list.add(appModel)
                        }
                        Timber.tag(TAG).d("apps: before mapping, $list")
                        val appsFromServer = mapAppsResponse(list)

                        if (appsFromServer.isNotEmpty()) {
                            // Only the returned list leaves out installed apps; the snapshot saved
                            // below still contains every mapped app.
                            val accuratelyFilteredAppsFromServer = appsFromServer.filterNot {
                                appManager.isAppInstalled(it.appId)
                            }
                            val unfilteredApps = appsFromServer.map {
                                UnfilteredAppSnapshotDto(id = it.appId, campaignId = it.campaignId)
                            }
                            // The unfiltered app ids and campaign ids are passed to heartbeat
                            // storage as an ArrayList.
                            heartbeatPackagesStorage.saveGetAdsPackagesUnfiltered(ArrayList(unfilteredApps))
                            // Both rotation intervals are refreshed from config only when the feed
                            // gave at least one mapped app.
                            intervalStorage.saveAppsRotationInterval(
                                interval = posseConfig.getLong("refresh_interval_apps")
                            )
                            intervalStorage.saveInstalledAppsRotationInterval(
                                posseConfig.getLong("installed_app_replace_interval_apps")
                            )
                            requestStatusStorage.saveAdsRequestFailed(failed = false)

                            // This can be an empty list when every app is installed;
                            // updateAppsCache then clears the table and inserts nothing.
                            Either.Right(accuratelyFilteredAppsFromServer)
                        } else {
                            // The request itself worked, so the flag is cleared even though
                            // ServerError is returned for a feed with no usable apps.
                            requestStatusStorage.saveAdsRequestFailed(failed = false)
                            Either.Left(ServerError)
                        }
                    } else {
                        // No "ad" elements is handled the same way: flag cleared, ServerError
                        // returned.
                        requestStatusStorage.saveAdsRequestFailed(failed = false)
                        Either.Left(ServerError)
                    }
                } catch (e: UnsupportedEncodingException) {
                    Timber.tag(TAG).w("Error parsing, uee $e")
                    requestStatusStorage.saveAdsRequestFailed(failed = true)
                    Either.Left(ServerError)
                } catch (e: JSONException) {
                    Timber.tag(TAG).w("Error parsing, je $e")
                    requestStatusStorage.saveAdsRequestFailed(failed = true)
                    Either.Left(ServerError)
                }
            } else {
                // A non-success HTTP status is logged with its message and counts as a failed
                // fetch.
                Timber.tag(TAG).w("save ads failed: ${response.message()}")
                requestStatusStorage.saveAdsRequestFailed(failed = true)
                Either.Left(ServerError)
            }
        } catch (exception: Exception) {
            // Catches whatever the inner handlers let through, including the body cast and mapping
            // code.
            Timber.tag(TAG).w(exception)
            requestStatusStorage.saveAdsRequestFailed(failed = true)
            Either.Left(ServerConnectionError)
        }
    }

    /**
     * Maps each app field by field to a database entity and inserts them all in one DAO call.
     */
    suspend fun insertApps(data: List<LocalWidgetApp>) {
        val nonInstalledAppsFromServer = mapToStiApps(data)
        Timber.tag(TAG).d("inserting apps: ${nonInstalledAppsFromServer.map { it.name }}")
        appDao.insert(nonInstalledAppsFromServer)
    }

    /**
     * Reads back the flag that getAppsFromServer writes.
     */
    override suspend fun lastAppsFetchFailed(): Boolean {
        return requestStatusStorage.getAdsRequestFailed()
    }

    /**
     * filterModels runs first, then null fields become 0 or an empty string, and monetizationType
     * is stored as its type value.
     */
    @VisibleForTesting
    fun mapAppsResponse(data: List<StiAppApiModel>): List<LocalWidgetApp> {
        return data.filterModels().map { model ->
            LocalWidgetApp(
                id = model.id ?: 0,
                appId = model.appId.orEmpty(),
                url = model.url.orEmpty(),
                name = model.name.orEmpty(),
                imageUrl = model.image.orEmpty(),
                position = model.position ?: 0,
                type = model.type.orEmpty(),
                monetizationType = model.monetizationType.type,
                campaignId = model.campaignId.orEmpty()
            )
        }
    }

    /**
     * Copies each field one to one into the database entity.
     */
    @VisibleForTesting
    fun mapToStiApps(articles: List<LocalWidgetApp>): List<StiApp> {
        return articles.map { app ->
            StiApp(
                id = app.id,
                appId = app.appId,
                url = app.url,
                name = app.name,
                imageUrl = app.imageUrl,
                position = app.position,
                type = app.type,
                monetizationType = app.monetizationType,
                campaignId = app.campaignId
            )
        }
    }

    /**
     * The refresh result is ignored, so when the fetch fails or is skipped, getApps still serves
     * whatever rows are already in the database.
     */
    override suspend fun updateAndGetCachedApps(
        limit: Int?,
        fallbackApps: List<LocalWidgetApp>,
        widgetAppsConfig: WidgetAppsConfig?,
        maxNumberOfApps: Int
    ): Pair<List<LocalWidgetApp>, List<LocalWidgetApp>> {
        updateAppsCache()
        return getApps(limit, fallbackApps, widgetAppsConfig, maxNumberOfApps)
    }

    suspend fun updateAppsCache(): Either<Failure, Unit> {
        // countCachedApps is checked first, so isCacheStale is read only when rows exist; for
        // example, 5 cached rows with the interval not yet passed give no fetch.
        return if (countCachedApps() == 0 || isCacheStale) {
            // On Left the fetch time stays unchanged, so the next call tries again; on Right the
            // time is saved before the table is cleared and refilled.
            getAppsFromServer().fold(
                ifLeft = { Either.Left(it) },
                ifRight = {
                    fetchTimeStorage.saveFetchAppsTime(System.currentTimeMillis())
                    clearDatabase()
                    insertApps(it)
                    Either.Right(Unit)
                }
            )
        } else {
            // Cache is populated and still fresh, so no fetch is made
            Either.Left(ErrorWithData(listOf(CachedDataFound, CachedDataFresh)))
        }
    }

    companion object {
        /**
         * Tag passed to Timber for every log line in this class.
         */
        private const val TAG = "essentialsWidget"
    }
}
