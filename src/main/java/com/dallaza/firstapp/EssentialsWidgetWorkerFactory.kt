/*
 * Builds EssentialsWidgetWorker instances for WorkManager by pulling each dependency from the
 * singleton component reached through the provider. The caller supplies the context and worker
 * parameters for each job. The image loader, remote config, repository and connectivity manager
 * come from singleton providers and are cast to their types. The content interactor comes from a
 * static helper on the component instead.
 */
package com.dallaza.firstapp

import android.content.Context
import androidx.work.WorkerParameters
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.domain.repository.AppRepository
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker_AssistedFactory

class EssentialsWidgetWorkerFactory(
    val provider: DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : EssentialsWidgetWorker_AssistedFactory {
    override fun create(context: Context, workerParameters: WorkerParameters): EssentialsWidgetWorker {
        val singletonCImpl = provider.singletonCImpl
        return EssentialsWidgetWorker(
            context,
            workerParameters,
            singletonCImpl.provideImageLoaderProvider.get() as ImageLoaderProvider,
            DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl.contentInteractor(singletonCImpl),
            singletonCImpl.provideRemoteConfigManagerProvider.get() as RemoteConfigManager,
            singletonCImpl.provideAppRepositoryProvider.get() as AppRepository,
            singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager
        )
    }
}
