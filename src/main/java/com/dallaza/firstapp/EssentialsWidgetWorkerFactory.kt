package com.dallaza.firstapp

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker_AssistedFactory

class EssentialsWidgetWorkerFactory(
    val provider: DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : EssentialsWidgetWorker_AssistedFactory {
    /**
     * Builds a new worker on each call. Its dependencies come from the singleton component, in the
     * order the EssentialsWidgetWorker constructor takes them.
     */
    override fun create(context: Context, workerParameters: WorkerParameters): ListenableWorker {
        val singletonCImpl = provider.singletonCImpl
        return EssentialsWidgetWorker(
            context,
            workerParameters,
            singletonCImpl.provideImageLoaderProvider.get(),
            singletonCImpl.applicationScope(),
            singletonCImpl.provideRemoteConfigManagerProvider.get(),
            singletonCImpl.provideAppRepositoryProvider.get(),
            singletonCImpl.provideNetworkConnectivityListenerProvider.get()
        )
    }
}
