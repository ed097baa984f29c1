/*
 * Assisted factory that makes EssentialsWidgetWorker from a context and parameters supplied at run
 * time.
 */
package com.dallaza.firstapp.widgets.essentials.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface EssentialsWidgetWorker_AssistedFactory extends WorkerAssistedFactory<EssentialsWidgetWorker> {
}
