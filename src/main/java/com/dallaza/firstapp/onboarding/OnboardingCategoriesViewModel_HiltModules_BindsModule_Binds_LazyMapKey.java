/*
 * Holds the view model's class name as the string for the binds map entry's lazy class key, plus a
 * typed field that keeps the class referenced.
 */
package com.dallaza.firstapp.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingCategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel";

  @KeepFieldType
  static OnboardingCategoriesViewModel keepFieldType;
}
