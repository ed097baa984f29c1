/*
 * Registers WatchContentViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds true under the same class key to the key
 * set.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation;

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
    topLevelClass = WatchContentViewModel.class
)
public final class WatchContentViewModel_HiltModules {
  private WatchContentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so Dagger supplies the WatchContentViewModel built by its factory as
     * this ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WatchContentViewModel.class)
    @HiltViewModelMap
    abstract ViewModel binds(WatchContentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchContentViewModel.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      return true;
    }
  }
}
