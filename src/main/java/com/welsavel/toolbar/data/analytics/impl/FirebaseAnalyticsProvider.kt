/*
 * Sends analytics to Firebase once a Firebase app exists, and until then stores events and user
 * properties through AnalyticsDao. Each logEvent and setUserProperty call first checks for setup;
 * the first call that finds a Firebase app turns on Crashlytics and analytics collection, sets the
 * user id and a locale default param, then replays and deletes the stored rows. Event names the
 * filter manager rejects are dropped both when logging directly and during replay. logEvent,
 * setUserProperty and setDataCollectionEnabled are synchronized on the instance, so replay does
 * not interleave with writes through them.
 */
package com.welsavel.toolbar.data.analytics.impl

import android.content.Context
import android.os.Bundle
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.analytics.AnalyticsProvider
import com.welsavel.toolbar.data.db.analytics.AnalyticsDao
import com.welsavel.toolbar.data.util.MapUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.dallaza.firstapp.posseCommon.EventFilterManager
import com.dallaza.firstapp.posseCommon.Log

class FirebaseAnalyticsProvider(
    private val analyticsDao: AnalyticsDao,
    private val userId: String,
    private val eventFilterManager: EventFilterManager,
) : AnalyticsProvider {
    /**
     * Null until setupFirebase runs; its nullness decides whether a call goes to Firebase or to
     * the DAO.
     */
    @VisibleForTesting
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Once Firebase is ready, sets it up and replays what was kept until then.
     */
    @WorkerThread
    private fun maybeSetupFirebase(context: Context) {
        // Calls the synchronized setDataCollectionEnabled while the synchronized caller already
        // holds the lock, which works because the monitor is reentrant.
        if (firebaseAnalytics == null && FirebaseApp.getApps(context).isNotEmpty()) {
            setDataCollectionEnabled(context)
        }
    }

    /**
     * Returns null for null params. A Boolean true becomes the string "true", null values are
     * logged and skipped, and any other type, such as a Double, throws out of the calling method.
     */
    @WorkerThread
    private fun parseMapToBundle(eventParams: Map<String, Any?>?): Bundle? =
        eventParams?.let { params ->
            Bundle().apply {
                for ((key, value) in params) {
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Boolean -> putString(key, value.toString())
                        null -> Log.warn("Property $key has null value in analytics params")
                        else -> throw TypeNotPresentException(
                            "Type name",
                            Throwable("FirebaseAnalyticsProvider: ${value} parameter type is not supported yet.")
                        )
                    }
                }
            }
        }

    @Synchronized
    @WorkerThread
    override fun logEvent(context: Context, event: AnalyticsEvent) {
        // Runs on every call but does nothing once firebaseAnalytics is set.
        maybeSetupFirebase(context)

        // The filter runs before the save branch, so filtered events are never stored for replay.
        if(eventFilterManager.detectIfShouldBeFiltered(event.name)) return
        if (firebaseAnalytics != null) {
            firebaseAnalytics?.logEvent(event.name, parseMapToBundle(event.params))
        } else {
            // Stored rows are replayed and deleted later by setDataCollectionEnabled.
            val entity = MapUtil.mapAnalyticsEventToAnalyticsEntity(event)
            analyticsDao.saveAnalyticsEntity(entity)
        }
    }

    @Synchronized
    @WorkerThread
    override fun setUserProperty(context: Context, key: String, value: String) {
        maybeSetupFirebase(context)
        if (firebaseAnalytics != null) {
            firebaseAnalytics?.setUserProperty(key, value)
        } else {
            // User properties are stored without filtering; replay treats rows with type 1 as user
            // properties.
            analyticsDao.saveAnalyticsEntity(
                MapUtil.mapUserPropertyToAnalyticsEntity(key, value)
            )
        }
    }

    @WorkerThread
    private fun setupFirebase(context: Context) {
        // Makes repeated setup a no-op once the analytics instance exists.
        if (firebaseAnalytics != null) {
            return
        }

        // The token fetch is asynchronous and only logged; setup continues without waiting for its
        // result.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    Log.debug("setupFirebase :: firebase installation token found")
                    Log.debug("token: '${task.result?.token}'")
                } else {
                    Log.debug("setupFirebase :: failed to get Firebase installation token")
                }
            }

        // Enable Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Enable Firebase Analytics
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(true)
        // Assigned before setDefaultParams runs, which does nothing while firebaseAnalytics is
        // null.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics?.setUserId(userId)

        setDefaultParams(context.applicationContext)
    }

    @Synchronized
    @WorkerThread
    override fun setDataCollectionEnabled(context: Context) {
        Log.debug("setDataCollectionEnabled")
        // If Firebase is already set up, setup is skipped but stored rows are still replayed.
        setupFirebase(context)
        val events = analyticsDao.getAnalyticsEntities()
        Log.debug("processing deferred events :: events.size = ${events.size}")
        events.forEach { event ->
            // type 1 marks a deferred user property
            if (event.type == 1) {
                this.firebaseAnalytics?.setUserProperty(event.name, event.params)
            } else {
                // return@forEach skips only this row; filtered rows are still deleted below.
                if(eventFilterManager.detectIfShouldBeFiltered(event.name)) return@forEach
                // Stored params are a string parsed back into a map and then a Bundle; rows with
                // null params log the event with no Bundle.
                this.firebaseAnalytics?.logEvent(
                    event.name,
                    event.params?.let { MapUtil.mapFromString(it) }?.let { parseMapToBundle(it) })
            }
        }
        // Deletion starts only after every row is replayed, so if replay throws, for example on an
        // unsupported param type, no row is deleted.
        events.forEach {analyticsDao.deleteAnalyticsEntity(it.id)}
    }

    @AnyThread
    override fun setDefaultParams(context: Context) {
        // Puts the configured locale as a language tag, such as en-US, into the default params for
        // later events.
        Bundle().apply {
            putString(
                "locale",
                LocaleUtil.getLocale(context.applicationContext.resources.configuration)
                    .toLanguageTag()
            )
        }.also {
            firebaseAnalytics?.setDefaultEventParameters(it)
        }
    }
}
