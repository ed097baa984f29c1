/*
 * Installs the worker's assisted factory into a Dagger multibound map in the singleton component,
 * keyed by the worker's fully qualified class name, so a map-based worker factory can find the
 * builder for this worker by name.
 */
package com.dallaza.firstapp.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SyncFcmTokenWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface SyncFcmTokenWorker_HiltModule {
  /**
   * The key string must match SyncFcmTokenWorker's class name exactly; renaming or moving the
   * class without updating it leaves the worker without a matching entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.dallaza.firstapp.workers.SyncFcmTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncFcmTokenWorker_AssistedFactory factory);
}
