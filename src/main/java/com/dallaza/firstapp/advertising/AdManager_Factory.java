/*
 * Builds AdManager instances for Dagger from three providers: event utilities, the common device
 * and the configuration holder. The providers are stored at construction, and each get() call
 * pulls one value from each and hands them to newInstance, which calls the AdManager constructor
 * directly. The two create overloads differ only in the provider type they accept; javax.inject
 * providers are wrapped into Dagger providers first.
 */
package com.dallaza.firstapp.advertising;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public AdManager_Factory(Provider<EventUtils> eventUtilsProvider,
      Provider<CommonDevice> deviceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  // Every call builds a new AdManager. Java evaluates arguments left to right, so the providers
  // are queried in the order event utilities, device, configuration holder.
  @Override
  public AdManager get() {
    return newInstance(eventUtilsProvider.get(), deviceProvider.get(), posseConfigHolderProvider.get());
  }

  public static AdManager_Factory create(Provider<EventUtils> eventUtilsProvider,
      Provider<CommonDevice> deviceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new AdManager_Factory(eventUtilsProvider, deviceProvider, posseConfigHolderProvider);
  }

  // Adapts each javax.inject provider with Providers.asDaggerProvider, so both overloads end up
  // with the same field types.
  public static AdManager_Factory create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new AdManager_Factory(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static AdManager newInstance(EventUtils eventUtils, CommonDevice device,
      PosseConfigHolder posseConfigHolder) {
    return new AdManager(eventUtils, device, posseConfigHolder);
  }
}
