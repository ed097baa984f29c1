/*
 * Builds NotificationChannelManagerImpl for Dagger from five providers: Context,
 * NotificationManager, PosseConfigHolder, Gson and FirebaseCrashlytics. The two create() overloads
 * differ only in the provider type they accept; the javax.inject one wraps each argument with
 * Providers.asDaggerProvider before calling the constructor. get() then draws one value from each
 * provider and passes them to newInstance, which calls the manager's constructor, giving a new
 * manager on every call.
 */
package com.dallaza.firstapp.notifications;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationChannelManagerImpl_Factory implements Factory<NotificationChannelManagerImpl> {
  // Provider fields keep lookups lazy: nothing is fetched until get() runs, and each get() fetches
  // again.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public NotificationChannelManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  // Fetches the five values in constructor order; if any provider throws, no manager is built and
  // the exception reaches the caller.
  @Override
  public NotificationChannelManagerImpl get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), posseConfigHolderProvider.get(), gsonProvider.get(), firebaseCrashlyticsProvider.get());
  }

  // Adapts javax.inject.Provider arguments by wrapping each through Providers.asDaggerProvider, so
  // the stored fields share one provider type whichever overload is used.
  public static NotificationChannelManagerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new NotificationChannelManagerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider));
  }

  // Takes dagger.internal.Provider values directly, so they are stored with no wrapping.
  public static NotificationChannelManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new NotificationChannelManagerImpl_Factory(contextProvider, notificationManagerProvider, posseConfigHolderProvider, gsonProvider, firebaseCrashlyticsProvider);
  }

  // Builds the manager from ready values, skipping providers; argument order follows the
  // NotificationChannelManagerImpl constructor.
  public static NotificationChannelManagerImpl newInstance(Context context,
      NotificationManager notificationManager, PosseConfigHolder posseConfigHolder, Gson gson,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new NotificationChannelManagerImpl(context, notificationManager, posseConfigHolder, gson, firebaseCrashlytics);
  }
}
