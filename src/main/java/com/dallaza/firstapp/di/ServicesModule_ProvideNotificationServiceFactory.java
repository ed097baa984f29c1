/*
 * Exposes a NotificationManager to Dagger by passing a Context from contextProvider to
 * ServicesModule.INSTANCE.provideNotificationService. ServicesModule is reached through its
 * INSTANCE field rather than a companion, but the flow matches the preference factories. create()
 * stores the provider, and get() resolves the Context and delegates to the static helper without
 * caching.
 */
package com.dallaza.firstapp.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesModule_ProvideNotificationServiceFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideNotificationServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationService(contextProvider.get());
  }

  public static ServicesModule_ProvideNotificationServiceFactory create(
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideNotificationServiceFactory(contextProvider);
  }

  public static NotificationManager provideNotificationService(Context context) {
    // A null NotificationManager returned by the module stops here with an exception.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideNotificationService(context));
  }

  public static ServicesModule_ProvideNotificationServiceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so that it fits the constructor's Dagger Provider parameter.
    return new ServicesModule_ProvideNotificationServiceFactory(Providers.asDaggerProvider(contextProvider));
  }
}
