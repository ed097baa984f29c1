/*
 * The activity-scoped generated component implements this interface, which lets
 * Hilt_DelegateClickActivity cast its component to it.
 */
package com.welsavel.toolbar.presentation.delegateClick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject the members of DelegateClickActivity.
 */
@OriginatingElement(
    topLevelClass = DelegateClickActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DelegateClickActivity_GeneratedInjector {
  /**
   * Called at most once per activity instance, from Hilt_DelegateClickActivity.inject.
   */
  void injectDelegateClickActivity(DelegateClickActivity delegateClickActivity);
}
