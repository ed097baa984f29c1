package com.dallaza.firstapp.native_content.screens.web_view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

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
  // BindsModule is installed per view-model component, KeyModule in the activity-retained
  // component, and both declare no methods.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
