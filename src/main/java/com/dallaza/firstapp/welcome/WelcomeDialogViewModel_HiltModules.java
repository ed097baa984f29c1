/*
 * Registers WelcomeDialogViewModel with Hilt's view model support through two map bindings keyed
 * by the class. BindsModule, in the view model component, maps that key to the injected instance
 * typed as ViewModel. KeyModule, in the activity-retained component, puts the same key with the
 * value true into the key set that Hilt's view model map is paired with.
 */
package com.dallaza.firstapp.welcome;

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
    topLevelClass = WelcomeDialogViewModel.class
)
public final class WelcomeDialogViewModel_HiltModules {
  private WelcomeDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WelcomeDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
