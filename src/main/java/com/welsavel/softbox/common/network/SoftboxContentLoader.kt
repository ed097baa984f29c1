/*
 * Fetches content for a ticker or widget configuration and hands it to the loader util for saving,
 * after validation and a per-schedule refresh-time check kept in preferences.
 * fetchContentFromRemote validates the config, compares the request time with the stored next
 * refresh time, requires a non-empty interest list from getInterests, then calls the content
 * endpoint through a service from getRetrofit. getInterests refreshes interests from their own URL
 * only when the util says they are due, then reads them from the DAO. Each getRetrofit call builds
 * a new client, but all clients share one disk cache held in the companion.
 */
package com.welsavel.softbox.common.network

import android.content.Context
import android.webkit.URLUtil
import androidx.core.content.edit

import com.welsavel.softbox.common.Reason
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.domain.common.Either

import java.net.HttpURLConnection
import java.net.URI
import java.net.UnknownServiceException
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * Combines the loader util (preferences, DAO, saving), the request-flag preferences, the interests
 * endpoint URL and a context used for the HTTP cache directory.
 */
class SoftboxContentLoader(
    private val softboxContentLoaderUtil: SoftboxContentLoaderUtil,
    private val softboxSharedPreferences: SoftboxPreferencesImpl,
    private val softboxInterestsUrl: String,
    private val context: Context,
) {
    /**
     * Only the successful path returns Right(Unit), and only after saveContent; every guard, HTTP
     * failure or exception becomes a specific Reason in Left.
     */
    @Suppress("ReturnCount")
    suspend fun fetchContentFromRemote(
        config: ContentConfig?,
        locale: Locale,
        secondaryLocale: Locale?,
        requestWallclockTime: Long
    ): Either<Reason, Unit> {
        if (config == null) {
            Timber.e("content config is null")
            return Either.Left(Reason.InvalidConfig)
        }

        // With neither surface enabled there is nothing to fetch for, so the config counts as
        // invalid.
        if (!config.isTickerEnabled && !config.isWidgetEnabled) {
            Timber.e("ticker and widget are not enabled")
            return Either.Left(Reason.InvalidConfig)
        }

        if (config.url.isNullOrEmpty() || !URLUtil.isValidUrl(config.url)) {
            Timber.e("content url is missing or invalid")
            return Either.Left(Reason.InvalidConfig)
        }

        // The schedule id is part of the preferences key for the next refresh time, so content
        // without one cannot be tracked.
        val scheduleId = config.extractSchedule()
        if (scheduleId.isNullOrEmpty()) {
            Timber.e("content schedule is missing")
            return Either.Left(Reason.InvalidConfig)
        }

        // These give non-null locals for the code below; the checks above have already returned
        // for null or empty values.
        val contentConfigUrl = config.url ?: return Either.Left(Reason.InvalidUrl)
        val contentScheduleId = config.extractSchedule() ?: return Either.Left(Reason.NoSchedule)

        // if ttl is 0, skip ttl checking altogether
        val contentTtlMillis = config.ttlMillis
        // A ttl of exactly 0 forces a fetch on every call, while a null ttl falls through to the
        // stored-time check.
        if (contentTtlMillis != null && contentTtlMillis == 0L) {
            Timber.d("isTimeToRefresh :: True")
        } else {
            val nextRefreshTime = softboxContentLoaderUtil.preferencesProvider.prefs
                .getLong("next_time_to_refresh_content_$contentScheduleId", 0L)
            Timber.d("isTimeToRefresh :: now=${Date(requestWallclockTime)} next=${Date(nextRefreshTime)} ")
            // The stored value defaults to 0 when no refresh time was ever saved for this
            // schedule, so the first fetch always proceeds.
            if (nextRefreshTime == 0L) {
                Timber.d("isTimeToRefresh :: True")
            } else {
                // Example: now=1000 and next=1500 gives CacheNotExpired with a 500 ms wait;
                // now=1500 still waits because the check is inclusive, and 1501 proceeds.
                if (requestWallclockTime <= nextRefreshTime) {
                    Timber.d("isTimeToRefresh :: False - need to wait ${nextRefreshTime - requestWallclockTime} ms")
                    return Either.Left(Reason.CacheNotExpired)
                }
                Timber.d("isTimeToRefresh :: True")
            }
        }

        // Content is never requested without interests; an empty list, including after a failed
        // interest refresh with nothing stored, ends here.
        val interests = getInterests(requestWallclockTime)
        if (interests.isEmpty()) {
            return Either.Left(Reason.NoInterests)
        }

        // Any exception while building the service, such as a URI that cannot be parsed, is
        // reported as InvalidUrl.
        val retrofit = runCatching { getRetrofit(context, contentConfigUrl) }.getOrElse { return Either.Left(Reason.InvalidUrl) }

        try {
            // The full URL is passed because getRetrofit keeps only scheme and host as the base
            // URL; the locale's language code goes with it.
            val response = retrofit.getContent(contentConfigUrl, locale.language)
            val raw = response.raw()
            Timber.d("onResponse :: content code = ${raw.code}, interests code = ${raw.code}")
            if (raw.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // An HTTP-level success is not enough: the status inside the body must also
                    // say 200.
                    if (body.status?.http == HttpURLConnection.HTTP_OK) {
                        Timber.d("onResponse :: successful, will try to parse")
                        val contents = body.items
                        val contentLockSchedule = config.lbTypes
                        // Now that we have a cache refreshed, get the new refresh time from ttl
                        val nextTimeToRefresh = SoftboxContentLoaderUtil.calculateTimeToRefresh(
                            config.ttlMillis,
                            body.ttl,
                            requestWallclockTime
                        )
                        // Items are stored under the schedule id with both locales and the
                        // config's lock types, together with a refresh time computed from the
                        // config ttl, the response ttl and the request time.
                        softboxContentLoaderUtil.saveContent(
                            contentScheduleId,
                            locale,
                            secondaryLocale,
                            contents,
                            contentLockSchedule,
                            nextTimeToRefresh
                        )
                        return Either.Right(Unit)
                    } else {
                        Timber.e("onResponse :: invalid status code = ${body.status?.http}")
                        // Prefers the body's own status and falls back to the HTTP code when it is
                        // null, e.g. a raw 200 with no body status yields ResponseError(200).
                        return Either.Left(Reason.ResponseError(body.status?.http ?: raw.code))
                    }
                } else {
                    Timber.e("onResponse :: response body is null, skipping parsing")
                    return Either.Left(Reason.BodyEmpty)
                }
            } else {
                Timber.e("onResponse :: not successful")
                return Either.Left(Reason.ResponseError(raw.code))
            }
        } catch (e: Exception) {
            Timber.e("onResponse ::  exception occurred - ${e.localizedMessage}")
            // On any exception the in-progress flag is cleared with a synchronous commit before
            // returning, so the flag is written by the time the Left result is returned.
            softboxSharedPreferences.prefs.edit(commit = true) {
                putBoolean("is_request_in_progress", false)
            }
            // Every exception other than UnknownServiceException, parse errors included, is
            // reported as NoConnectivity.
            return if (e is UnknownServiceException) {
                Either.Left(Reason.UnknownServiceException)
            } else {
                Either.Left(Reason.NoConnectivity)
            }
        }
    }

    /**
     * Network or parsing failures are only logged here, so the result is whatever the DAO holds,
     * possibly stale or empty.
     */
    suspend fun getInterests(
        requestWallclockTime: Long
    ): List<ContentInterestEntity> {

        var interestsRequired =
            softboxContentLoaderUtil.timeToRefreshInterests(requestWallclockTime)

        Timber.d("[Retrofit] calling interests endpoint ... $softboxInterestsUrl")

        if (interestsRequired) {
            try {
                val retrofit = getRetrofit(context, softboxInterestsUrl)
                val response = retrofit.getInterests(softboxInterestsUrl)
                val body = response.body()
                val raw = response.raw()

                // Saves only when the HTTP call succeeded, a body exists and its status is 200;
                // otherwise the stored interests stay as they were.
                if (raw.isSuccessful && body != null && body.status.http == HttpURLConnection.HTTP_OK) {
                    softboxContentLoaderUtil.saveInterests(
                        body.interests,
                        body.ttl,
                        requestWallclockTime
                    )
                } else {
                    Timber.e("interests :: not successful, response successful: ${raw.isSuccessful}, body: $body, body status: ${body?.status?.http}")
                }
            } catch (e: Exception) {
                Timber.d("[GetInterests] exception $e")
            }
        }

        return softboxContentLoaderUtil.contentDao.getInterests()
    }

    companion object {
        /**
         * Created on first use and then reused for the process lifetime, so every client writes to
         * the same cache directory.
         */
        private var sharedCache: Cache? = null

        /**
         * Synchronized on the companion so two first calls cannot each create a Cache over the
         * same directory.
         */
        @Synchronized
        private fun getSharedCache(context: Context): Cache =
            sharedCache ?: Cache(context.applicationContext.cacheDir, 10 * 1024 * 1024)
                .also { sharedCache = it } // 10 Mb

        fun getRetrofit(context: Context, url: String): SoftboxContentLoadingService {
            val interceptors = mutableListOf<Interceptor>()
            // callTimeout caps the whole call at 30 s, including redirects. Each call builds a new
            // client sharing one 10 MB cache in the app cache directory.
            val builder =
                OkHttpClient.Builder()
                    .callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .cache(getSharedCache(context))

            for (interceptor: Interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }

            val uri = URI(url)
            Timber.d("[Retrofit] URI, $uri")

            val retrofit = Retrofit.Builder()
                .baseUrl(uri.scheme + "://" + uri.host + "/")
                .client(builder.build())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()

            return retrofit.create(SoftboxContentLoadingService::class.java)
        }
    }
}
