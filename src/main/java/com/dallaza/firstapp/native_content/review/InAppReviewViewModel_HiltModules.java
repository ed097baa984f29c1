/*
 * Registers InAppReviewViewModel with Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model as a ViewModel. KeyModule adds the same
 * class key to the key set with the value true.
 */
package com.dallaza.firstapp.native_content.review;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InAppReviewViewModel.class
)
public final class InAppReviewViewModel_HiltModules {
  private InAppReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InAppReviewViewModel.class)
    @HiltViewModelMap
    abstract ViewModel binds(InAppReviewViewModel vm);
  }

  /**
   * Unlike BindsModule, this module is installed in ActivityRetainedComponent. The key-set entry
   * therefore lives at activity-retained level, while the instance binding lives in
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InAppReviewViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      return true;
    }
  }
}
