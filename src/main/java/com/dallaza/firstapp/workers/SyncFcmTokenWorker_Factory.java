/*
 * Builds SyncFcmTokenWorker instances by joining two values known only at run time, the Context
 * and WorkerParameters, with four dependencies drawn from Dagger providers. The assisted factory
 * implementation calls get(context, parameters), which resolves each provider and passes all six
 * values to newInstance, where the worker constructor is called. The class implements no Factory
 * interface because its get needs arguments. Its scope metadata is empty, so nothing is cached and
 * each call creates a new worker.
 */
package com.dallaza.firstapp.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.utils.FirebaseEventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFcmTokenWorker_Factory {
    /**
     * The factory holds providers rather than instances, so dependencies are resolved at each
     * worker creation, not when the factory is built.
     */
    private final Provider<PossePreferences> devicePreferencesProvider;
    
    private final Provider<FirebaseEventUtils> eventUtilsProvider;
    
    private final Provider<NetworkConnectivityManager> connectivityManagerProvider;
    
    private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    
    public SyncFcmTokenWorker_Factory(Provider<PossePreferences> devicePreferencesProvider,
            Provider<FirebaseEventUtils> eventUtilsProvider,
            Provider<NetworkConnectivityManager> connectivityManagerProvider,
            Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
        this.devicePreferencesProvider = devicePreferencesProvider;
        this.eventUtilsProvider = eventUtilsProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    }
    
    /**
     * Resolves the providers in declaration order (preferences, event utils, connectivity manager,
     * crashlytics); the arguments must line up with newInstance's parameter list.
     */
    public SyncFcmTokenWorker get(Context context, WorkerParameters parameters) {
        return newInstance(context, parameters, devicePreferencesProvider.get(), eventUtilsProvider.get(), connectivityManagerProvider.get(), firebaseCrashlyticsProvider.get());
    }
    
    /**
     * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider
     * before reaching the constructor.
     */
    public static SyncFcmTokenWorker_Factory create(
            javax.inject.Provider<PossePreferences> devicePreferencesProvider,
            javax.inject.Provider<FirebaseEventUtils> eventUtilsProvider,
            javax.inject.Provider<NetworkConnectivityManager> connectivityManagerProvider,
            javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
        return new SyncFcmTokenWorker_Factory(Providers.asDaggerProvider(devicePreferencesProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
    }
    
    /**
     * Dagger-provider overload that passes the arguments through unchanged.
     */
    public static SyncFcmTokenWorker_Factory create(
            Provider<PossePreferences> devicePreferencesProvider,
            Provider<FirebaseEventUtils> eventUtilsProvider,
            Provider<NetworkConnectivityManager> connectivityManagerProvider,
            Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
        return new SyncFcmTokenWorker_Factory(devicePreferencesProvider, eventUtilsProvider, connectivityManagerProvider, firebaseCrashlyticsProvider);
    }
    
    /**
     * Argument order mirrors the worker constructor: runtime context and parameters first,
     * injected dependencies after. If the constructor signature changes, this list must change
     * with it.
     */
    public static SyncFcmTokenWorker newInstance(Context appContext, WorkerParameters workerParams,
            PossePreferences devicePreferences, FirebaseEventUtils eventUtils,
            NetworkConnectivityManager connectivityManager,
            FirebaseCrashlytics firebaseCrashlytics) {
        return new SyncFcmTokenWorker(appContext, workerParams, devicePreferences, eventUtils, connectivityManager, firebaseCrashlytics);
    }
}
