/*
 * Registers OnboardingCategoriesViewModel for Hilt's view-model lookup in two parts. BindsModule,
 * in the view-model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, puts the same class key into a key set.
 */
package com.dallaza.firstapp.onboarding;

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
    topLevelClass = OnboardingCategoriesViewModel.class
)
public final class OnboardingCategoriesViewModel_HiltModules {
  /**
   * The private constructor stops instances; only the nested modules are used.
   */
  private OnboardingCategoriesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel under its class key in the Hilt view-model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingCategoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingCategoriesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the boolean is a fixed marker value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingCategoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
