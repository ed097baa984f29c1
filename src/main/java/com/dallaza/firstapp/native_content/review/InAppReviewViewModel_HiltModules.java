package com.dallaza.firstapp.native_content.review;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Neither nested module declares a binding, so installing them adds nothing to the map or the key
 * set.
 */
@OriginatingElement(
    topLevelClass = InAppReviewViewModel.class
)
public final class InAppReviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
