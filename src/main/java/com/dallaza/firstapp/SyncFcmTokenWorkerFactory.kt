/*
 * Builds SyncFcmTokenWorker instances for WorkManager, assembling their dependencies from the
 * singleton component behind the provider. The application context is taken from the component's
 * context module and checked for null before it is used to create the device preferences. The
 * event utilities, connectivity manager and Crashlytics instance come from singleton providers and
 * are cast to their types. The context and parameters the caller passes for each job go to the
 * worker unchanged.
 */
package com.dallaza.firstapp

import android.content.Context
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideDevicePreferencesFactory
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.workers.SyncFcmTokenWorker
import com.dallaza.firstapp.workers.SyncFcmTokenWorker_AssistedFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions

class SyncFcmTokenWorkerFactory(
    val provider: DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : SyncFcmTokenWorker_AssistedFactory {
    override fun create(context: Context, workerParameters: WorkerParameters): SyncFcmTokenWorker {
        val singletonCImpl = provider.singletonCImpl
        val applicationContext =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        // Throws at once if the provided context is null, before any preferences are built from
        // it.
        Preconditions.checkNotNullFromProvides(applicationContext)
        val devicePreferences: PossePreferences =
            PreferencesModule_Companion_ProvideDevicePreferencesFactory.provideDevicePreferences(applicationContext)
        val firebaseEventUtils: FirebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
        val networkConnectivityManager: NetworkConnectivityManager =
            singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager
        val crashlytics: FirebaseCrashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
        return SyncFcmTokenWorker(
            context,
            workerParameters,
            devicePreferences,
            firebaseEventUtils,
            networkConnectivityManager,
            crashlytics
        )
    }
}
