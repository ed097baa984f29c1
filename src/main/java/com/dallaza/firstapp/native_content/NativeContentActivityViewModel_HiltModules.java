/*
 * Registers NativeContentActivityViewModel with Hilt's view-model map through two modules, both
 * installed in ViewModelComponent. BindsModule maps the view model's class key to the instance as
 * a ViewModel. KeyModule adds the same class key to the key set with the value true. The outer
 * class only groups the modules and cannot be instantiated.
 */
package com.dallaza.firstapp.native_content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NativeContentActivityViewModel.class
)
public final class NativeContentActivityViewModel_HiltModules {
  private NativeContentActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NativeContentActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NativeContentActivityViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NativeContentActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry for this class always carries the value true.
      return true;
    }
  }
}
