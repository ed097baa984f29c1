/*
 * Supplies AppDimensionsProviderImpl objects for injection. The implementation needs no
 * dependencies, so the factory holds no state, and one shared factory object serves every caller.
 */
package com.dallaza.firstapp.widgets.data.icons;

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
public final class AppDimensionsProviderImpl_Factory implements Factory<AppDimensionsProviderImpl> {
  @Override
  public AppDimensionsProviderImpl get() {
    // Each call builds a new instance, because nothing here caches it.
    return newInstance();
  }

  public static AppDimensionsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDimensionsProviderImpl newInstance() {
    return new AppDimensionsProviderImpl();
  }

  public static final class InstanceHolder {
    /**
     * This holder class is initialized only when create() first reads INSTANCE, and class
     * initialization runs once, so the shared factory is built a single time.
     */
    static final AppDimensionsProviderImpl_Factory INSTANCE = new AppDimensionsProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
