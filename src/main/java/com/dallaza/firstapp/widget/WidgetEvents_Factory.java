/*
 * Builds WidgetEvents objects for Dagger from one EventUtils provider. Each get() asks the
 * provider for a value and passes it to newInstance, which calls the WidgetEvents constructor, so
 * nothing is cached here. The second create takes a javax.inject provider and wraps it with
 * Providers.asDaggerProvider before building the same factory.
 */
package com.dallaza.firstapp.widget;

import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetEvents_Factory implements Factory<WidgetEvents> {
  private final Provider<EventUtils> eventUtilsProvider;

  public WidgetEvents_Factory(Provider<EventUtils> eventUtilsProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
  }

  @Override
  public WidgetEvents get() {
    return newInstance(eventUtilsProvider.get());
  }

  public static WidgetEvents_Factory create(Provider<EventUtils> eventUtilsProvider) {
    return new WidgetEvents_Factory(eventUtilsProvider);
  }

  public static WidgetEvents_Factory create(javax.inject.Provider<EventUtils> eventUtilsProvider) {
    return new WidgetEvents_Factory(Providers.asDaggerProvider(eventUtilsProvider));
  }

  public static WidgetEvents newInstance(EventUtils eventUtils) {
    return new WidgetEvents(eventUtils);
  }
}
