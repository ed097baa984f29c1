/*
 * Holds the fully qualified name of ChildInterestsVm as the key of KeyModule's entry. It must
 * equal the name BindsModule's entry uses, so that both maps agree.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChildInterestsVm_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm";

  private ChildInterestsVm_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
