package com.dallaza.firstapp.native_content.screens.interests;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Neither nested module declares a binding, so installing them adds nothing to the view model map
 * or key set.
 */
@OriginatingElement(
    topLevelClass = InterestsScreenViewModel.class
)
public final class InterestsScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
