/*
 * Hilt entry point, installed in the service component. ContentWidgetService's generated base
 * casts its component to this interface to inject the service.
 */
package com.dallaza.firstapp.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentWidgetService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ContentWidgetService_GeneratedInjector {
  void injectContentWidgetService(ContentWidgetService contentWidgetService);
}
