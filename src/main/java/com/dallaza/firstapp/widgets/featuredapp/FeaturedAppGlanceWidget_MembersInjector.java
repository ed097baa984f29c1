/*
 * Fulfils the MembersInjector contract for FeaturedAppGlanceWidget; injectMembers has an empty
 * body and leaves the instance unchanged.
 */
package com.dallaza.firstapp.widgets.featuredapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeaturedAppGlanceWidget_MembersInjector implements MembersInjector<FeaturedAppGlanceWidget> {
  @Override
  public void injectMembers(FeaturedAppGlanceWidget instance) {
  }
}
