/*
 * Registers ClickProxyViewModel with Hilt's view model support through two map bindings keyed by
 * the class. BindsModule, in the view model component, maps that key to the injected instance
 * typed as ViewModel. KeyModule, in the activity-retained component, adds the same key with the
 * value true to the key set that Hilt's view model map is paired with.
 */
package com.dallaza.firstapp.widgets;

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
    topLevelClass = ClickProxyViewModel.class
)
public final class ClickProxyViewModel_HiltModules {
  private ClickProxyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClickProxyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClickProxyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClickProxyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
