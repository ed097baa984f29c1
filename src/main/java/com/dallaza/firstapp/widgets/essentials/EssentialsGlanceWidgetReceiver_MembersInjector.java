package com.dallaza.firstapp.widgets.essentials;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialsGlanceWidgetReceiver_MembersInjector implements MembersInjector<EssentialsGlanceWidgetReceiver> {
  // Does nothing with the instance, so calling it leaves the receiver unchanged.
  @Override
  public void injectMembers(EssentialsGlanceWidgetReceiver instance) {
    
  }
}
