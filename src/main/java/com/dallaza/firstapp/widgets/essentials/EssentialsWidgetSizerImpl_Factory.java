package com.dallaza.firstapp.widgets.essentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the essentials widget sizer, carrying qualifier and scope metadata for the
 * processor.
 */
@SuppressWarnings("KotlinInternalInJava")
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EssentialsWidgetSizerImpl_Factory implements Factory<com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl> {
  @Override
  public final com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl get() {
    throw null;
  }
}
