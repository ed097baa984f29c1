/*
 * Hilt injects this application object; its onCreate then records the distribution source and
 * version in preferences, sets up logging, Firebase and analytics, stamps the first open time, and
 * starts interstitials when the config names an app id. It also gives WorkManager the Hilt worker
 * factory, so workers receive injected dependencies. On configuration changes it forwards the
 * change and asks this package's widgets to refresh. The static instance is set in onCreate, so
 * applicationContext() works only after that.
 */
package com.dallaza.firstapp

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.dallaza.firstapp.fsd.delay.FsdDelayManagerImpl
import com.dallaza.firstapp.interstitial.InterstitialManager
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.FirebaseLogTree
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.domain.distribution.DistributionSourceProviderImpl
import com.dallaza.firstapp.posseCommon.domain.versions.VersionsRecorderImpl
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
@HiltAndroidApp
class PosseApplication : Hilt_PosseApplication(), Configuration.Provider {

    @Inject
    lateinit var fsdDelayManager: FsdDelayManagerImpl

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var distributionSourceProvider: DistributionSourceProviderImpl

    @Inject
    lateinit var interstitialManager: InterstitialManager

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    @Inject
    lateinit var posseApplicationUtils: PosseApplicationUtils

    @Inject
    lateinit var eventUtils: FirebaseEventUtils

    @Inject
    lateinit var versionsRecorder: VersionsRecorderImpl

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: PosseApplication
        fun applicationContext(): Context {
            return instance.applicationContext
        }
    }

    override val workManagerConfiguration: Configuration
        get() {
            // Debug builds log WorkManager output from DEBUG up, while other builds log only
            // errors.
            return Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setMinimumLoggingLevel(
                    if (BuildConfig.DEBUG) android.util.Log.DEBUG else android.util.Log.ERROR
                )
                .build()
        }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        posseApplicationUtils.onConfigurationChanged(newConfig)

        // broadcast a widget refresh
        val manager = AppWidgetManager.getInstance(this)
        val providers = manager.installedProviders
        for (info in providers) {
            // Installed providers include other apps' widgets, so only this package's providers
            // are targeted.
            if (info.provider.packageName != packageName) {
                continue
            }
            val broadcastIntent = Intent("CONFIG_CHANGED").apply {
                // Setting the component makes the broadcast explicit, so only that provider
                // receives it.
                component = info.provider
                // Add the widget IDs to force widget refresh
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider))
            }
            sendBroadcast(broadcastIntent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        Timber.plant(FirebaseLogTree())
        Timber.plant(Log.buildFileTree(this))
        // register the flavor partner as distribution source if none is stored yet
        distributionSourceProvider.preferences.run {
            // A missing or blank value counts as unset, so an existing registration is never
            // overwritten.
            if (getString("registered_distro_value", "").isNullOrBlank()) {
                // commit = true writes synchronously, so the value is stored before startup
                // continues.
                edit(commit = true) {
                    putString("registered_distro_value", distributionSourceProvider.flavorPartner)
                }
            }
        }

        versionsRecorder.run {
            // Overwritten on every start with the running build's version code and name.
            preferences.edit(commit = true) {
                putString("last_known_version_code", versionCode.toString())
                putString("last_known_version_name", versionName)
            }
        }

        FirebaseApp.initializeApp(applicationContext)
        Log.debug("Application start: $packageName")
        Log.debug("Firebase options = ${FirebaseApp.getInstance().options}")

        posseApplicationUtils.initialize(this)

        eventUtils.initialize()

        // set the first open if it hasn't been set (this will get reset on a devices data reset)
        fsdDelayManager.preferences.run {
            // 0 is both the default and the unset marker; a stored value is kept, so the earliest
            // open time survives later launches.
            if (getLong("first_open_time", 0L) == 0L) {
                edit().run {
                    putLong("first_open_time", System.currentTimeMillis())
                    apply()
                }
            }
        }

        // Interstitials start only when the config parses and has a non-null appId; otherwise
        // nothing is initialized.
        val interstitialConfig = interstitialManager.getConfigFromString(posseConfigHolder.getString("interstitials_config"))
        interstitialConfig?.appId?.let {
            interstitialManager.initialize(it)
        }
    }
}
