/*
 * Registers ReadContentVm with Hilt's view model lookup in two parts. BindsModule places the view
 * model into a ViewModel map keyed by its class. KeyModule adds the same class key, mapped to
 * true, to the key set that marks which classes are Hilt view models.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation;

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
    topLevelClass = ReadContentVm.class
)
public final class ReadContentVm_HiltModules {
  /**
   * Private, so the holder is never instantiated; it only groups the two nested modules.
   */
  private ReadContentVm_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadContentVm.class)
    @HiltViewModelMap
    abstract ViewModel binds(ReadContentVm vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadContentVm.class)
    @HiltViewModelMap.KeySet
    static boolean provide() {
      return true;
    }
  }
}
