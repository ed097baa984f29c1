package com.dallaza.firstapp.native_content.screens.web_view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This class should only be referenced by generated code!
 * <p>
 *
 * This class aggregates Dagger modules.
 */
@OriginatingElement(
    topLevelClass = WebViewContentVm.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewContentVm_HiltModules {
  // Unlike the activity-retained key modules, KeyModule here is installed in ViewModelComponent.
  // BindsModule goes in the singleton component, and both declare no methods.
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
