/*
 * Provides a HeartbeatEventHandler by handing a HeartbeatEventHandlerImpl to WidgetModule, which
 * returns it as the interface type. On each get() the implementation is fetched from
 * providedProvider and passed to the static provideHeartbeatEventHandler. That method calls
 * WidgetModule.INSTANCE and runs the result through a non-null check. Because this factory caches
 * nothing, any reuse of the handler depends on how its implementation is bound.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandler;
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandlerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideHeartbeatEventHandlerFactory implements Factory<HeartbeatEventHandler> {
  // Fetched on every get(), so this factory never keeps a handler of its own.
  private final Provider<HeartbeatEventHandlerImpl> providedProvider;

  public WidgetModule_ProvideHeartbeatEventHandlerFactory(
      Provider<HeartbeatEventHandlerImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public HeartbeatEventHandler get() {
    return provideHeartbeatEventHandler(providedProvider.get());
  }

  // Adapts a javax.inject.Provider with Providers.asDaggerProvider; otherwise the same as the
  // overload that takes a Dagger provider.
  public static WidgetModule_ProvideHeartbeatEventHandlerFactory create(
      javax.inject.Provider<HeartbeatEventHandlerImpl> providedProvider) {
    return new WidgetModule_ProvideHeartbeatEventHandlerFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideHeartbeatEventHandlerFactory create(
      Provider<HeartbeatEventHandlerImpl> providedProvider) {
    return new WidgetModule_ProvideHeartbeatEventHandlerFactory(providedProvider);
  }

  public static HeartbeatEventHandler provideHeartbeatEventHandler(
      HeartbeatEventHandlerImpl provided) {
    // checkNotNullFromProvides throws NullPointerException when WidgetModule returns null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideHeartbeatEventHandler(provided));
  }
}
