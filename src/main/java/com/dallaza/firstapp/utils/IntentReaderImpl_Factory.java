/*
 * Builds IntentReaderImpl objects from a WidgetEvents dependency obtained through a stored
 * provider. Each get call resolves that provider and passes the result to newInstance, which calls
 * the IntentReaderImpl constructor.
 */
package com.dallaza.firstapp.utils;

import com.dallaza.firstapp.widget.WidgetEvents;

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
public final class IntentReaderImpl_Factory implements Factory<IntentReaderImpl> {
  private final Provider<WidgetEvents> widgetEventsProvider;

  public IntentReaderImpl_Factory(Provider<WidgetEvents> widgetEventsProvider) {
    this.widgetEventsProvider = widgetEventsProvider;
  }

  @Override
  public IntentReaderImpl get() {
    // Returns a new IntentReaderImpl on each call. Whether each one shares a WidgetEvents instance
    // depends on the provider.
    return newInstance(widgetEventsProvider.get());
  }

  public static IntentReaderImpl_Factory create(
      javax.inject.Provider<WidgetEvents> widgetEventsProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // store the same provider type.
    return new IntentReaderImpl_Factory(Providers.asDaggerProvider(widgetEventsProvider));
  }

  public static IntentReaderImpl_Factory create(Provider<WidgetEvents> widgetEventsProvider) {
    return new IntentReaderImpl_Factory(widgetEventsProvider);
  }

  // Builds from a WidgetEvents value that is already resolved, with no provider involved.
  public static IntentReaderImpl newInstance(WidgetEvents widgetEvents) {
    return new IntentReaderImpl(widgetEvents);
  }
}
