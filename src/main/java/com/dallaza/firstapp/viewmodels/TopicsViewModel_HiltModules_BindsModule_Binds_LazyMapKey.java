package com.dallaza.firstapp.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopicsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal TopicsViewModel's full class name, since the lazy key resolves through
   * it.
   */
  public static String lazyClassKeyName = "com.dallaza.firstapp.viewmodels.TopicsViewModel";

  @KeepFieldType
  static TopicsViewModel keepFieldType;
}
