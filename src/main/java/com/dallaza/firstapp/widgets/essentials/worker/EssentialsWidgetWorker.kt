/*
 * Refreshes the data behind the Essentials and Featured App home-screen widgets as a background
 * job run by WorkManager. doWork reads remote config, fetches content, loads the cached app lists
 * and spreads the leftover apps over numbered slots. It then warms the image disk cache for the
 * widget kind being refreshed and saves everything into EssentialsWidgetInfoStore. Next it stamps
 * each widget's Glance state so the widgets redraw. When network, content, apps or remote config
 * are missing, it schedules or requests another run. The companion object schedules the periodic
 * job, the one-time retry job and a year-delayed one-time job.
 */
package com.dallaza.firstapp.widgets.essentials.worker

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.domain.common.Either
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.domain.hardcodedApps
import com.dallaza.firstapp.widgets.domain.repository.AppRepository
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidget
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetConfig
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidget
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Worker for fetching dynamic data for the top widgets, and updating the widget info store.
 *
 * We also make sure images are loaded into the cache.
 */
@HiltWorker
@StabilityInferred(parameters = 0)
class EssentialsWidgetWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val imageLoaderProvider: ImageLoaderProvider,
    private val contentInteractor: ContentInteractor,
    private val remoteConfigManager: RemoteConfigManager,
    private val appRepository: AppRepository,
    private val connectivityListener: NetworkConnectivityManager,
) : CoroutineWorker(context, workerParams) {

    /**
     * Order matters here: the info store is written before triggerWidgetRefresh so redrawn widgets
     * read the new data, and the retry decision comes last so a partial result is still shown. A
     * run with no widgets installed only logs a warning and carries on.
     */
    override suspend fun doWork(): Result {
        val isEssentialsInstalled = isEssentialsInstalled()
        val isFeaturedAppInstalled = isFeaturedAppInstalled()
        if (!isEssentialsInstalled && !isFeaturedAppInstalled) {
            Log.warn("[EssentialsWidgetWorker] doWork() - no widgets are installed")
        }

        // Runs started by enqueuePeriodically carry no retry_count and fall back to 1. Each retry
        // written by enqueueForWhenConnected carries the previous count plus one, so the first
        // retry run sees 2.
        val retryCount = inputData.keyValueMap["retry_count"] as? Int ?: 1 // default to 1 if null
        // Only the values "essentials" and "featuredApp" pick a single widget below;
        // "not_specified" lets either one qualify.
        val widgetType = inputData.getString("widget_type") ?: "not_specified"
        val isConnected = connectivityListener.isNetworkConnected()
        val hasFetchedRemoteConfig = remoteConfigManager.hasFetched()

        Log.debug("[EssentialsWidgetWorker] doWork() retryCount=$retryCount, connected=$isConnected hasFetchedRemoteConfig=$hasFetchedRemoteConfig")

        val contentConfig = remoteConfigManager.contentConfig
        Log.debug("[EssentialsWidgetWorker] doWork() contentConfig=$contentConfig")

        val btnSettingsConfig = remoteConfigManager.settingsButtonConfig
        val marqueeButtonsConfig = remoteConfigManager.marqueeButtonsConfig
        val btnPrevConfig = marqueeButtonsConfig.btnBackConfig
        val btnNextConfig = marqueeButtonsConfig.btnNextConfig

        val uiConfig = EssentialsWidgetConfig(
            settingsButtonConfig = remoteConfigManager.settingsButtonConfig,
            marqueeButtonsConfigHolder = remoteConfigManager.marqueeButtonsConfig,
            settingsButtonDeepLink = remoteConfigManager.settingsButtonDeepLink,
            settingsToAboutUs = remoteConfigManager.settingsToAboutUs,
            widgetMarqueeAspectRatio = remoteConfigManager.widgetMarqueeAspectRatio,
            widgetMarqueeMinAspectRatio = remoteConfigManager.widgetMarqueeMinAspectRatio,
            widgetShowTwoAppRows = remoteConfigManager.widgetShowTwoAppRows,
            widgetIconConfig = remoteConfigManager.widgetIconConfig,
        )

        // getContent always returns the locally available content list, so a failed remote fetch
        // still leaves whatever content is already stored.
        val (getFeedResult, contentList) = getContent(contentConfig)
        if (getFeedResult !is Either.Right) {
            Log.warn("[EssentialsWidgetWorker] doWork() - fetch content failed")
            // Continue with cached data if available
        }

        val widgetAppsConfig = remoteConfigManager.widgetAppsConfig
        Log.debug("[EssentialsWidgetWorker] doWork() widgetAppsConfig=${widgetAppsConfig}")

        // Returns the apps to feature and the rest. hardcodedApps is passed as the fallback list.
        val (featuredApps, leftoverApps) = appRepository.updateAndGetCachedApps(
            limit = null,
            fallbackApps = hardcodedApps,
            widgetAppsConfig = widgetAppsConfig,
            8
        )
        // Leftover apps are stored by slot id rather than by list position; see
        // distributeLeftoverApps.
        val leftoverAppsMap = distributeLeftoverApps(leftoverApps)
        val widgetInfo = EssentialsWidgetInfo(
            appsList = featuredApps,
            leftoverApps = leftoverAppsMap,
            creativesList = contentList,
            config = uiConfig,
        )

        // When both widgets are installed and no type was given, only this branch runs. Its icon
        // list already holds every app image the Featured App branch would load, plus the button
        // icons and the content images.
        if (isEssentialsInstalled &&
            (widgetType == "essentials" || widgetType == "not_specified")
        ) {
            val essentialsImages = ArrayList<String>().apply {
                featuredApps.forEach { app -> add(app.imageUrl) }
                leftoverAppsMap.values.forEach { app -> add(app.imageUrl) }

                // Button icons are optional in the config; only the ones with a path are cached.
                btnSettingsConfig.iconPath?.let { add(it) }
                btnPrevConfig?.iconPath?.let { add(it) }
                btnNextConfig?.iconPath?.let { add(it) }
            }

            val contentImages = ArrayList<String>().apply {
                contentList.forEach { contentItem ->
                    add(contentItem.imageToUse())
                    add(contentItem.brandLogo)
                }
            }

            // Content images and icons go through separate loaders inside preloadImagesBulk.
            preloadImagesBulk(contentImages, essentialsImages)
        } else if (isFeaturedAppInstalled &&
            (widgetType == "featuredApp" || widgetType == "not_specified")
        ) {
            Log.debug("[EssentialsWidgetWorker] preloadFeaturedAppImages")

            val featuredImages = ArrayList<String>().apply {
                featuredApps.forEach { app -> add(app.imageUrl) }
                leftoverAppsMap.values.forEach { app -> add(app.imageUrl) }
            }

            // The Featured App widget uses no content creatives, so only app icons are preloaded.
            preloadImagesBulk(
                contentImageUrls = emptyList(),
                iconImageUrls = featuredImages,
            )
        }

        // store the widget info
        runBlocking {
            // runBlocking waits until the store write finishes, so the refresh below cannot run
            // before the new info is saved.
            EssentialsWidgetInfoStore.update(context, widgetInfo)
        }

        // trigger widget content refresh
        triggerWidgetRefresh()

        // trigger a worker retry until we get a good response from remote
        val lastAppsFetchFailed = appRepository.lastAppsFetchFailed()
        // Each condition alone is enough. For example, when connected with remote config fetched
        // and apps fetched, an empty content list still forces a retry.
        val needsRetry = !isConnected ||
                contentList.isEmpty() ||
                lastAppsFetchFailed ||
                !hasFetchedRemoteConfig
        if (needsRetry) {
            Log.warn("[EssentialsWidgetWorker] retry needed - connected=$isConnected hasFetchedRemoteConfig=$hasFetchedRemoteConfig, lastAppsFetchFailed()=$lastAppsFetchFailed, contentList.size=${contentList.size}")
            // The tag tells whether this run is itself the retry job. A periodic run enqueues a
            // new retry job; a retry run instead returns Result.retry, so WorkManager reruns it
            // with the request's exponential backoff.
            val workerTag = tags.find { tag -> tag == "EssentialsWidgetWorker_immediate_when_connected" }
            if (workerTag == null) {
                enqueueForWhenConnected(
                    context = context,
                    existingRetryCount = retryCount,
                    widgetType = when {
                        // A type that was passed in is kept. When exactly one widget kind is
                        // installed, the retry is narrowed to that kind; otherwise the type stays
                        // as received.
                        widgetType != "not_specified" -> widgetType
                        isEssentialsInstalled && isFeaturedAppInstalled -> widgetType //don't change anything
                        isEssentialsInstalled -> "essentials"
                        isFeaturedAppInstalled -> "featuredApp"
                        else -> widgetType //don't change anything
                    }
                )
            } else {
                Log.debug("[EssentialsWidgetWorker] doWork() - return retry for EssentialsWidgetWorker_immediate_when_connected")
                // Result.retry reruns the same request with the same input data, so retry_count
                // does not grow on this path.
                return Result.retry()
            }
        }

        Log.debug("[EssentialsWidgetWorker] doWork() end, contentList.size=${contentList.size}")
        // A periodic run reports success even after enqueuing a retry job, which keeps the
        // periodic schedule unaffected.
        return Result.success()
    }


    /**
     * Iterates over apps that are leftover and distributes them to the display items
     */
    fun distributeLeftoverApps(list: List<LocalWidgetApp>): Map<Int, LocalWidgetApp> {
        // Invalid apps are dropped first, so slot ids run over valid apps only.
        val leftoverAppsMap: MutableMap<Int, LocalWidgetApp> = mutableMapOf()
        val leftoverApps = list.filter { it.isValid() }
        try {
            // Keys start at 100 and rise by one. For example, three valid apps become keys 100,
            // 101 and 102; an empty or fully invalid list gives an empty map. A failure partway
            // leaves the entries added so far.
            leftoverApps.forEachIndexed { index, appInfo ->
                val id = index + 100
                leftoverAppsMap[id] = appInfo
            }
        } catch (e: Exception) {
            Log.error(
                "[EssentialsWidgetWorker] Caught exception in distributeLeftoverApps"
                , e
            )
        }
        Log.debug("[EssentialsWidgetWorker] distributeLeftoverApps mapCount = ${leftoverAppsMap.size} mapKeys = ${leftoverAppsMap.keys}")
        return leftoverAppsMap
    }


    /**
     * The first value of the pair is the raw remote result and the second is the content list for
     * the widget.
     */
    private suspend fun getContent(contentConfig: ContentConfig): Pair<Either<*, *>, List<WidgetContentEvent>> {
        val interactor = contentInteractor
        // When the config yields no schedule, "news" is used to pick the widget's content.
        val schedule = contentConfig.extractSchedule() ?: "news"
        val locale = Locale.getDefault()
        val uiLocale = Locale.ENGLISH
        val currTimeMillis = System.currentTimeMillis()

        // The remote fetch uses the device locale for content and English for the UI, and the
        // current time in milliseconds.
        val getFeedResult = interactor.fetchContentFromRemote(contentConfig, locale, uiLocale, currTimeMillis)
        if (getFeedResult !is Either.Right) {
            Log.error("[EssentialsWidgetWorker] getContent error, reason: $getFeedResult")
            // Continue with cached data if available
        }

        // This runs whether or not the fetch above succeeded, so a failed fetch still yields
        // previously stored content.
        val contentList = interactor.getContentForWidget(schedule)

        return Pair(getFeedResult, contentList)
    }

    /**
     * Check to see if the Essentials widget is installed
     * @return True if any Essentials widget is on the home screen
     */
    private suspend fun isEssentialsInstalled(): Boolean {
        val glanceManager = GlanceAppWidgetManager(context)
        val ids = glanceManager.getGlanceIds(EssentialsGlanceWidget::class.java)
        // An empty id list means no instance of this widget is placed.
        val isInstalled = ids.isNotEmpty()
        return isInstalled
    }

    /**
     * Check to see if the Featured App widget is installed
     * @return True if any Featured App widget is on the home screen
     */
    private suspend fun isFeaturedAppInstalled(): Boolean {
        val glanceManager = GlanceAppWidgetManager(context)
        val ids = glanceManager.getGlanceIds(FeaturedAppGlanceWidget::class.java)
        val isInstalled = ids.isNotEmpty()
        return isInstalled
    }

    /**
     * Creates one [ImageRequest] for each image URL, and returns a list of [Deferred] objects,
     * that can be awaited on, when we're waiting for all images to be loaded.
     */
    private suspend fun preloadImages(urls: List<String>, imageLoader: ImageLoader): List<Deferred<ImageResult>>  {
        Log.debug("[EssentialsWidgetWorker] preloadImages: starting download of ${urls.size} images with $imageLoader")
        val deferredFetches = mutableListOf<Deferred<ImageResult>>()
        // coroutineScope does not return until every async child has finished, so all deferred
        // results are already complete when this function returns.
        coroutineScope {
            urls.forEach { url ->
                if (url.isNotEmpty()) {
                    deferredFetches.add(async(Dispatchers.IO) {
                        // Memory caching is off and disk caching on, so the only lasting result of
                        // the request is the file on disk. That file is saved under the key
                        // CachedImageProvider derives from the URL.
                        val request = ImageRequest.Builder(context)
                            .data(url)
                            .memoryCachePolicy(CachePolicy.DISABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .diskCacheKey(CachedImageProvider.getUriForUrl(context, url).toString())
                            .build()

                        return@async imageLoader.execute(request)
                    })
                } else {
                    Log.warn("[EssentialsWidgetWorker] loadImages(), image URL empty")
                }
            }
        }
        return deferredFetches
    }

    /**
     * Content images are processed fully before icons start, and each group uses the loader its
     * provider returns.
     */
    private suspend fun preloadImagesBulk(contentImageUrls: List<String>, iconImageUrls: ArrayList<String>) {
        // Load content images and retry failed ones
        val imageLoader = imageLoaderProvider.provideContentImageLoader()
        val deferredFetches = preloadImages(contentImageUrls, imageLoader)
        // ErrorResult entries are counted as failures and retried below.
        val fetchResults = deferredFetches.awaitAll()
        val successful = fetchResults.count { result -> result is SuccessResult }
        val fails = fetchResults.count { result -> result is ErrorResult }

        Log.debug("[EssentialsWidgetWorker] preloadImagesBulk: waiting done successful=$successful fails = $fails ")
        if (fails > 0) {
            Log.debug("[EssentialsWidgetWorker] preloadImagesBulk: retrying $fails content images")
        }

        Log.debug("[EssentialsWidgetWorker] preloadImages: retrying $fails images")
        // Each failed request is run once more, one after another, with a newly provided loader;
        // the result of that second attempt is not checked.
        fetchResults.filterIsInstance<ErrorResult>().forEach {
            val imageLoader = imageLoaderProvider.provideContentImageLoader()
            Log.debug("[EssentialsWidgetWorker] preloadImages: retrying image ${it.request.data}")
            imageLoader.execute(it.request)
        }

        // Load icon images and retry failed ones
        val iconImageLoader = imageLoaderProvider.provideIconImageLoader()
        val deferredIconFetches = preloadImages(iconImageUrls, iconImageLoader)
        val iconFetchResults = deferredIconFetches.awaitAll()
        val iconSuccessful = iconFetchResults.count { result -> result is SuccessResult }
        val iconFails = iconFetchResults.count { result -> result is ErrorResult }

        Log.debug("[EssentialsWidgetWorker] preloadImagesBulk: waiting icons done successful=$iconSuccessful fails = $iconFails ")
        if (iconFails > 0) {
            Log.debug("[EssentialsWidgetWorker] preloadImagesBulk: retrying $iconFails icon images")
        }

        // Icons get the same single, unchecked second attempt as content images.
        iconFetchResults.filterIsInstance<ErrorResult>().forEach {
            val iconImageLoader = imageLoaderProvider.provideIconImageLoader()
            iconImageLoader.execute(it.request)
        }
    }

    /**
     * Installation is checked again here, at refresh time, not reused from the start of doWork.
     */
    private suspend fun triggerWidgetRefresh() {
        val glanceManager = GlanceAppWidgetManager(context)
        // Every widget instance of both kinds gets the same timestamp in this pass.
        val updateTime = Date()  // new timestamp for state change

        if (isEssentialsInstalled()) {
            Log.debug("[EssentialsWidgetWorker] triggerWidgetRefresh() - updating Essentials widgets")
            /**
             * Update Essentials widget
             */
            runBlocking {
                // Writing a fresh time into each widget's Glance state changes that state on every
                // run. updateAll then redraws all instances of the widget.
                val glanceIds = glanceManager.getGlanceIds(EssentialsGlanceWidget::class.java)
                glanceIds.forEach { glanceId ->
                    updateAppWidgetState(context, glanceId) { appWidgetState ->
                        appWidgetState[longPreferencesKey(LAST_STATE_UPDATE_KEY)] = updateTime.time
                    }
                }
            }
            EssentialsGlanceWidget().updateAll(context)
        }

        /**
         * Update FeaturedApp widget
         */
        if (isFeaturedAppInstalled()) {
            Log.debug("[EssentialsWidgetWorker] triggerWidgetRefresh() - updating Featured App widgets")
            runBlocking {
                val glanceIds = glanceManager.getGlanceIds(FeaturedAppGlanceWidget::class.java)
                glanceIds.forEach { glanceId ->
                    updateAppWidgetState(context, glanceId) { appWidgetState ->
                        appWidgetState[longPreferencesKey(LAST_STATE_UPDATE_KEY)] = updateTime.time
                    }
                }
            }
            FeaturedAppGlanceWidget().updateAll(context)
        }
    }

    /**
     * The unique work names used below must match across enqueue and cancel calls.
     */
    companion object {

        @JvmField
        val workaroundWork: String = "EssentialsWidgetWorker_periodic_workaround"

        private const val LAST_STATE_UPDATE_KEY = "last_state_update_key"

        /**
         * Cancels the unique work registered under name. The names used in this class are the
         * periodic job, the retry job and workaroundWork.
         */
        fun cancelUniqueWorkByName(context: Context, name: String) {
            WorkManager.getInstance(context)
                .cancelUniqueWork(name)
        }

        /**
         * Re-enqueues a worker after completing work the first time.
         * We will try again and again until we're able to update content
         * by a successful fetch from remote.
         */
        fun enqueueForWhenConnected(context: Context, existingRetryCount: Int = 1, widgetType: String = "not_specified") {
            // Retry delay is the retry count in minutes, capped at 15. For example, a count of 1
            // waits 1 minute, a count of 3 waits 3 minutes and a count of 20 waits 15 minutes,
            // after which the job also waits for a connected network.
            val wm = WorkManager.getInstance(context)

            val retryTimeMinutes = min(existingRetryCount.toLong(), 15L)
            val retryRequest = OneTimeWorkRequestBuilder<EssentialsWidgetWorker>()
                .addTag("EssentialsWidgetWorker_immediate_when_connected")
                .setInitialDelay(retryTimeMinutes, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
                .setInputData(workDataOf("retry_count" to (existingRetryCount + 1), "widget_type" to widgetType))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                .build()

            // KEEP means a retry job that is already waiting or running under this name stays, and
            // this request is dropped, so at most one retry is pending at a time.
            val workPolicy = ExistingWorkPolicy.KEEP
            Log.debug("[EssentialsWidgetWorker] enqueueForWhenConnected :: retryTimeMinutes=$retryTimeMinutes, workPolicy=$workPolicy")
            wm.enqueueUniqueWork(
                    "EssentialsWidgetWorker_immediate_when_connected",
                    workPolicy,
                    retryRequest)
        }

        /**
         * Enqueues the periodic [EssentialsWidgetWorker], plus a one-time workaround work.
         *
         * isStart: cancel a running job and restart it anew, instead of keeping it.
         */
        fun enqueuePeriodically(context: Context, isStart: Boolean) {
            // 15 minutes is the shortest repeat interval WorkManager allows for periodic work.
            val wm = WorkManager.getInstance(context)

            val preloadImagesRequest = PeriodicWorkRequest.Builder(
                EssentialsWidgetWorker::class.java,
                15,
                TimeUnit.MINUTES,
            )
                .setInputData(workDataOf())
                .setInitialDelay(0, TimeUnit.MINUTES)
                .build()

            // With isStart true, an existing periodic job is cancelled and replaced, so the first
            // run happens right away. With KEEP, an already scheduled job and its timing stay
            // unchanged.
            val workPolicy = if (isStart) {
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
            } else {
                ExistingPeriodicWorkPolicy.KEEP
            }
            Log.debug("[EssentialsWidgetWorker] enqueuePeriodically interval=15 EssentialsWidgetWorker_periodic policy $workPolicy")

            wm.enqueueUniquePeriodicWork(
                "EssentialsWidgetWorker_periodic",
                workPolicy,
                preloadImagesRequest)

            // one-time workaround work, delayed by a year
            wm.enqueueUniqueWork(workaroundWork,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<EssentialsWidgetWorker>()
                    .setInitialDelay(365, TimeUnit.DAYS)
                    .build())
        }

        /**
         * Always replaces the periodic job, so a run starts at once.
         */
        fun enqueuePeriodicallyNow(context: Context) {
            enqueuePeriodically(
                context = context,
                isStart = true,
            )
        }

    }
}
