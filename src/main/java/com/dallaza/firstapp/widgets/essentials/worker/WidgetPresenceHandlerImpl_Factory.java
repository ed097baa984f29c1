package com.dallaza.firstapp.widgets.essentials.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the widget presence handler, carrying qualifier and scope metadata for the
 * annotation processor.
 */
@SuppressWarnings("KotlinInternalInJava")
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WidgetPresenceHandlerImpl_Factory implements Factory<com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandlerImpl> {
  @Override
  public final com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandlerImpl get() {
    throw null;
  }
}
