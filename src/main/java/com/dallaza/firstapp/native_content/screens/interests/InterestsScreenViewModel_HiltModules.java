/*
 * Registers InterestsScreenViewModel with Hilt's view-model map. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model as a ViewModel. KeyModule adds the same
 * class key to the key set with the value true.
 */
package com.dallaza.firstapp.native_content.screens.interests;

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
    topLevelClass = InterestsScreenViewModel.class
)
public final class InterestsScreenViewModel_HiltModules {
  private InterestsScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InterestsScreenViewModel.class)
    @HiltViewModelMap
    abstract ViewModel binds(InterestsScreenViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent rather than ViewModelComponent, so the key-set entry
   * sits at activity-retained level, apart from the instance binding.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InterestsScreenViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      return true;
    }
  }
}
