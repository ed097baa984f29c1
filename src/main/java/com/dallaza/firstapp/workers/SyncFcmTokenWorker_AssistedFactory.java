/*
 * Declares the assisted factory that WorkManager's Hilt integration calls with the runtime Context
 * and WorkerParameters to build a SyncFcmTokenWorker; Dagger supplies the remaining constructor
 * arguments.
 */
package com.dallaza.firstapp.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncFcmTokenWorker_AssistedFactory extends WorkerAssistedFactory<SyncFcmTokenWorker> {
    @Override
    @NonNull
    SyncFcmTokenWorker create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
