package com.dallaza.firstapp.widgets.featuredapp;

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
public final class FeaturedAppGlanceWidgetReceiver_MembersInjector implements MembersInjector<FeaturedAppGlanceWidgetReceiver> {
  // Does nothing with the instance, so calling it leaves the receiver unchanged.
  @Override
  public void injectMembers(FeaturedAppGlanceWidgetReceiver instance) {
    
  }
}
