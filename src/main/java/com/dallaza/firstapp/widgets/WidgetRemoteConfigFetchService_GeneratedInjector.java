/*
 * Hilt entry point in the service component. Hilt_WidgetRemoteConfigFetchService casts its
 * component to this interface inside inject, which onCreate calls.
 */
package com.dallaza.firstapp.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetRemoteConfigFetchService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WidgetRemoteConfigFetchService_GeneratedInjector {
  void injectWidgetRemoteConfigFetchService(WidgetRemoteConfigFetchService widgetRemoteConfigFetchService);
}
