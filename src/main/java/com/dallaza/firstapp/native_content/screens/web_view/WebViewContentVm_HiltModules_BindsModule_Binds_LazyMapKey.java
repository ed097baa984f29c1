/*
 * A final class whose single member is a public static final int constant equal to zero.
 */
package com.dallaza.firstapp.native_content.screens.web_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebViewContentVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int $r8$clinit = 0;
}
