/*
 * Holds the view model's class name as the lazy class key string for the key-set entry, plus a
 * typed field that keeps the class referenced.
 */
package com.dallaza.firstapp.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingCategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel";

  @KeepFieldType
  static OnboardingCategoriesViewModel keepFieldType;
}
