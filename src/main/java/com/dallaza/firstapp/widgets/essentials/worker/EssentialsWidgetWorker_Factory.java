/*
 * Constructs EssentialsWidgetWorker instances by combining the Context and WorkerParameters given
 * at creation time with five dependencies taken from providers. It does not implement Factory,
 * because get needs those two run-time arguments; the assisted factory implementation calls get
 * instead. The create overloads accept either javax.inject or Dagger providers and adapt the
 * former. newInstance is the one place where the worker's constructor is called.
 */
package com.dallaza.firstapp.widgets.essentials.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welsavel.softbox.domain.interactor.ContentInteractor;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider;
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager;
import com.dallaza.firstapp.widgets.domain.repository.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the essentials worker from WorkManager's context and parameters plus the injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialsWidgetWorker_Factory {
    // Every provider field is final and is asked again each time a worker is built, so workers
    // share a dependency only if its provider returns a shared object.
    private final Provider<ImageLoaderProvider> imageLoaderProviderProvider;

    private final Provider<ContentInteractor> contentInteractorProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<NetworkConnectivityManager> connectivityListenerProvider;

    // The constructor only stores the providers, so no dependency is resolved until the first
    // worker is built.
    public EssentialsWidgetWorker_Factory(Provider<ImageLoaderProvider> imageLoaderProviderProvider,
            Provider<ContentInteractor> contentInteractorProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<NetworkConnectivityManager> connectivityListenerProvider) {
        this.imageLoaderProviderProvider = imageLoaderProviderProvider;
        this.contentInteractorProvider = contentInteractorProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.connectivityListenerProvider = connectivityListenerProvider;
    }

    // Resolves all five providers in field order and builds a new worker each call. The context
    // and parameters are passed through unchanged as the first two arguments.
    public EssentialsWidgetWorker get(Context context, WorkerParameters workerParams) {
        return newInstance(context, workerParams, imageLoaderProviderProvider.get(), contentInteractorProvider.get(), remoteConfigManagerProvider.get(), appRepositoryProvider.get(), connectivityListenerProvider.get());
    }

    public static EssentialsWidgetWorker_Factory create(
            javax.inject.Provider<ImageLoaderProvider> imageLoaderProviderProvider,
            javax.inject.Provider<ContentInteractor> contentInteractorProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<AppRepository> appRepositoryProvider,
            javax.inject.Provider<NetworkConnectivityManager> connectivityListenerProvider) {
        // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so the constructor
        // always receives Dagger's provider type.
        return new EssentialsWidgetWorker_Factory(Providers.asDaggerProvider(imageLoaderProviderProvider), Providers.asDaggerProvider(contentInteractorProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(appRepositoryProvider), Providers.asDaggerProvider(connectivityListenerProvider));
    }

    public static EssentialsWidgetWorker_Factory create(
            Provider<ImageLoaderProvider> imageLoaderProviderProvider,
            Provider<ContentInteractor> contentInteractorProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<NetworkConnectivityManager> connectivityListenerProvider) {
        // The providers are already Dagger's type and are stored as given.
        return new EssentialsWidgetWorker_Factory(imageLoaderProviderProvider, contentInteractorProvider, remoteConfigManagerProvider, appRepositoryProvider, connectivityListenerProvider);
    }

    public static EssentialsWidgetWorker newInstance(Context context, WorkerParameters workerParams,
            ImageLoaderProvider imageLoaderProvider,
            ContentInteractor contentInteractor,
            RemoteConfigManager remoteConfigManager,
            AppRepository appRepository,
            NetworkConnectivityManager connectivityListener) {
        // The argument order must match the worker's constructor: context, parameters, image
        // loader provider, content interactor, remote config manager, app repository, connectivity
        // manager.
        return new EssentialsWidgetWorker(context, workerParams, imageLoaderProvider, contentInteractor, remoteConfigManager, appRepository, connectivityListener);
    }
}
