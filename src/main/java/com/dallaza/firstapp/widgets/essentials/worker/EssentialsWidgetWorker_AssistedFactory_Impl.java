/*
 * Implements the assisted factory by passing the run-time context and WorkerParameters to
 * EssentialsWidgetWorker_Factory, which adds the injected dependencies. Both static methods wrap
 * one new implementation in an InstanceFactory, whose provider returns that same object every
 * time; they differ only in the provider type they return.
 */
package com.dallaza.firstapp.widgets.essentials.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EssentialsWidgetWorker_AssistedFactory_Impl implements EssentialsWidgetWorker_AssistedFactory {
  private final EssentialsWidgetWorker_Factory delegateFactory;

  public EssentialsWidgetWorker_AssistedFactory_Impl(EssentialsWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EssentialsWidgetWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<EssentialsWidgetWorker_AssistedFactory> create(
      EssentialsWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EssentialsWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EssentialsWidgetWorker_AssistedFactory> createFactoryProvider(
      EssentialsWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EssentialsWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
