/*
 * Registers ChildInterestsVm with Hilt's view model lookup in two parts. BindsModule puts the view
 * model into a ViewModel map keyed by its class. KeyModule adds the same class key, mapped to
 * true, to the key set that marks which classes are Hilt view models.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page;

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
    topLevelClass = ChildInterestsVm.class
)
public final class ChildInterestsVm_HiltModules {
  /**
   * Private, so the holder class is never instantiated; it only groups the two nested modules.
   */
  private ChildInterestsVm_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChildInterestsVm.class)
    @HiltViewModelMap
    abstract ViewModel binds(ChildInterestsVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChildInterestsVm.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      return true;
    }
  }
}
