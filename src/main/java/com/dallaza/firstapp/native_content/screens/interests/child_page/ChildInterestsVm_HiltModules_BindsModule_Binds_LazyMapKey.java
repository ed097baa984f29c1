/*
 * Holds the fully qualified name of ChildInterestsVm as the key of BindsModule's map entry, so the
 * class is resolved from that name only when needed.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChildInterestsVm_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm";

  private ChildInterestsVm_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
