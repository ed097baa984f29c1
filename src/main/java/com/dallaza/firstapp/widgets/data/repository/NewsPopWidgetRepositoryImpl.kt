/*
 * Supplies the news pop widget with app suggestions, either fetched from an XML endpoint set in
 * config or read back from a local table. getAppsFromServer checks connectivity, builds the URL,
 * turns each ad node into an StiAppApiModel, maps the list through the inherited mapAppsResponse
 * and drops apps already installed. On success it also stores two rotation intervals from config
 * in IntervalStorage. Callers save a result with insertApps and read it with getAppsFromDB.
 * getAppsFromServer returns its failures as Either.Left values.
 */
package com.dallaza.firstapp.widgets.data.repository

import android.content.Context
import com.dallaza.firstapp.posseCommon.AppType
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.domain.common.Either
import com.dallaza.firstapp.posseCommon.domain.common.Failure
import com.dallaza.firstapp.posseCommon.mapChildValues
import com.dallaza.firstapp.posseCommon.parseXml
import com.dallaza.firstapp.posseCommon.replaceUrlParams
import com.dallaza.firstapp.posseCommon.toSafeInt
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi
import com.dallaza.firstapp.widgets.data.network.entity.StiAppApiModel
import com.dallaza.firstapp.widgets.domain.NetworkConnectivityListener
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.domain.repository.NewsPopWidgetRepository
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage
import org.json.JSONException
import timber.log.Timber
import java.io.UnsupportedEncodingException

internal class NewsPopWidgetRepositoryImpl(
    private val context: Context,
    private val api: StiWidgetApi,
    private val networkListener: NetworkConnectivityListener,
    private val appDao: WidgetAppDao,
    private val storage: IntervalStorage,
    private val commonLocation: CommonLocation,
    private val commonDevice: CommonDevice,
    private val posseConfig: PosseConfigHolder,
    private val appManager: InstalledAppsManager
) : BaseWidgetRepository(), NewsPopWidgetRepository {

    override suspend fun clearDatabase() {
        appDao.delete()
    }

    override suspend fun getAppsFromDB(limit: Int?): List<LocalWidgetApp> {
        val apps = appDao.select()
        // A null limit returns every stored row; otherwise take keeps the first rows in DAO order:
        // 5 rows with limit 3 gives 3, limit 10 gives all 5, and a negative limit makes take throw
        // IllegalArgumentException.
        return if (limit != null) apps.take(limit) else apps
    }

    override suspend fun getAppsFromServer(): Either<Failure, List<LocalWidgetApp>> {
        // Without a connection no request is made and the caller gets NetworkConnection, which
        // differs from the ServerConnectionError returned when the request itself throws.
        if (!networkListener.isNetworkConnected()) {
            return Either.Left(Failure.NetworkConnection)
        } else {
            return try {
                // The URL template comes from the widget_apps_api_url config key and is filled
                // from the device, location and config holders, with no extra parameters.
                val url = context.replaceUrlParams(
                    posseConfig.getString("widget_apps_api_url"),
                    emptyArray(),
                    commonDevice,
                    commonLocation,
                    posseConfig
                )
                val requestApps = api.getStiApps(url)
                when {
                    // A non-success HTTP status, or a success with a null body, is reported as
                    // ServerError.
                    requestApps.raw().isSuccessful -> {
                        val xmlResponse = requestApps.body()
                        if (xmlResponse == null) {
                            Either.Left(Failure.ServerError)
                        } else {
                            try {
                                val doc = xmlResponse.parseXml()
                                val adNodes = doc.getElementsByTagName("ad")
                                if (adNodes.length > 0) {
                                    val list = mutableListOf<StiAppApiModel>()
                                    // Each ad element becomes one model, and order keeps its
                                    // position in the response, so the first ad gets order 0; a
                                    // child tag missing from the map leaves its field null.
                                    for (i in 0 until adNodes.length) {
                                        val item = adNodes.item(i)
                                        val map = item.mapChildValues()
                                        val app = StiAppApiModel(
                                            productId = map["productId"]?.toSafeInt(),
                                            appId = map["appId"],
                                            clickProxyUrl = map["clickProxyURL"],
                                            productName = map["productName"],
                                            productThumbnail = map["productThumbnail"],
                                            type = AppType.STI.type,
                                            order = i
                                        )
                                        list.add(app)
                                    }
                                    Timber.d("apps: before mapping, $list")
                                    // mapAppsResponse comes from BaseWidgetRepository, and only a
                                    // non-empty result from it counts as success.
                                    val mapAppsResponse = mapAppsResponse(list)
                                    Timber.d("apps: after mapping, ${mapAppsResponse.map { it.name }}")
                                    if (mapAppsResponse.isNotEmpty()) {
                                        // The installed-app filter runs after the emptiness check,
                                        // so if every mapped app is already installed the result
                                        // is Right with an empty list.
                                        val res = mapAppsResponse.filter {
                                            !appManager.isAppInstalled(it.appId)
                                        }
                                        // The intervals are written only on this success path, so
                                        // failed fetches never write them.
                                        storage.saveAppsRotationInterval(posseConfig.getLong("refresh_interval_apps"))
                                        storage.saveInstalledAppsRotationInterval(posseConfig.getLong("installed_app_replace_interval_apps"))
                                        Either.Right(res)
                                    } else {
                                        Either.Left(Failure.ServerError)
                                    }
                                } else {
                                    Either.Left(Failure.ServerError)
                                }
                            } catch (uee: UnsupportedEncodingException) {
                                // Only these two exception types become ServerError here; any
                                // other exception thrown while parsing falls through to the outer
                                // catch and becomes ServerConnectionError.
                                Timber.d("Error parsing, uee $uee")
                                Either.Left(Failure.ServerError)
                            } catch (je: JSONException) {
                                Timber.d("Error parsing, je $je")
                                Either.Left(Failure.ServerError)
                            }
                        }
                    }
                    else -> {
                        Either.Left(Failure.ServerError)
                    }
                }
            } catch (e: Exception) {
                // Catches anything thrown by URL building, the network call or parsing not handled
                // above, logs it under the Widget tag and returns ServerConnectionError.
                Timber.tag("Widget").w(e)
                Either.Left(Failure.ServerConnectionError)
            }
        }
    }

    override suspend fun insertApps(list: List<LocalWidgetApp>) {
        // mapToStiApps, inherited from BaseWidgetRepository, converts the domain apps into what
        // appDao.insert takes.
        val stiApps = mapToStiApps(list)

        Timber.d("inserting apps: ${stiApps.map { it.name }}")
        appDao.insert(stiApps)
    }
}
