/*
 * Exposes the CoroutineDispatcher returned by AppModule.Companion.provideDefaultDispatcher as a
 * factory with no inputs and no state. Because there is no state, create() hands out one shared
 * instance held in InstanceHolder, while get() calls the module method on every request.
 */
package com.dallaza.firstapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static AppModule_Companion_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDefaultDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once, on the first
     * create() call.
     */
    static final AppModule_Companion_ProvideDefaultDispatcherFactory INSTANCE = new AppModule_Companion_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
