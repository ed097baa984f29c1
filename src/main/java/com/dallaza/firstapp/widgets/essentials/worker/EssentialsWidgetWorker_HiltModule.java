/*
 * Puts the worker's assisted factory into a multibound map keyed by the worker's fully qualified
 * class name, where Hilt's WorkManager integration looks it up when WorkManager asks for a worker
 * of that class; the key must stay equal to that class name.
 */
package com.dallaza.firstapp.widgets.essentials.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EssentialsWidgetWorker.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface EssentialsWidgetWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(EssentialsWidgetWorker_AssistedFactory factory);
}
