/*
 * Declares an empty marker class for the InAppReviewViewModel key-module map key, with no fields
 * or methods.
 */
package com.dallaza.firstapp.native_content.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
}
