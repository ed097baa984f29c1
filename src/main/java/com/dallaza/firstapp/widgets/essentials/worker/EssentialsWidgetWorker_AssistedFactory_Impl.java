package com.dallaza.firstapp.widgets.essentials.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Implements the assisted factory; create takes the app context and the worker parameters.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EssentialsWidgetWorker_AssistedFactory_Impl implements EssentialsWidgetWorker_AssistedFactory {
  @Override
  public final EssentialsWidgetWorker create(Context appContext, WorkerParameters workerParams) {
    throw null;
  }
}
