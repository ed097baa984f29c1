package com.dallaza.firstapp.native_content.screens.watch.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This class should only be referenced by generated code!
 * <p>
 *
 * This class aggregates Dagger modules.
 */
@OriginatingElement(
    topLevelClass = WatchContentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchContentViewModel_HiltModules {
  // BindsModule goes in the singleton component and KeyModule in the activity-retained component.
  // Both declare no methods, so neither adds bindings here.
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
