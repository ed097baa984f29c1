/*
 * Declares a raw Dagger Factory in the web view package whose only member is a get() override; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.dallaza.firstapp.native_content.screens.web_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewContentVm_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
