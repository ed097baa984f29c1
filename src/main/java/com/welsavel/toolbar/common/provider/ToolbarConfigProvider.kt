/*
 * Contract for a component that loads toolbar configuration: initialize and fetchConfig run on
 * worker threads, and results come out through LiveData emitting the provider, one listener, and
 * getters for model, timeout and parse error.
 */
package com.welsavel.toolbar.common.provider

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel

interface ToolbarConfigProvider {
    fun getConfigProviderLiveData(): LiveData<ToolbarConfigProvider>
    fun getInitializationLiveData(): LiveData<ToolbarConfigProvider>
    fun isInitialized(): Boolean

    @WorkerThread
    fun fetchConfig()
    fun setOnToolbarConfigAvailableListener(listener: ToolbarConfigAvailableListener)
    fun removeOnToolbarConfigAvailableListener()
    fun getTimeoutSeconds(): Long
    fun getToolbarConfig(): ToolbarConfigModel
    fun getParseException(): Exception?

    @WorkerThread
    fun initialize()
}
