/*
 * Holds the map key of the binds entry as the view model's fully qualified class name, plus a
 * typed field that keeps that class referenced.
 */
package com.dallaza.firstapp.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OverlayPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel";

  @KeepFieldType
  static OverlayPermissionViewModel keepFieldType;
}
