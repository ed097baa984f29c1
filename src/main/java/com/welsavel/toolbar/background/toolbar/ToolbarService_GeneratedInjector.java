package com.welsavel.toolbar.background.toolbar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject the members of ToolbarService.
 */
@OriginatingElement(
    topLevelClass = ToolbarService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ToolbarService_GeneratedInjector {
  void injectToolbarService(ToolbarService toolbarService);
}
