/*
 * Declares an empty marker class for the InterestsScreenViewModel binds-module map key, with no
 * fields or methods.
 */
package com.dallaza.firstapp.native_content.screens.interests;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InterestsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
