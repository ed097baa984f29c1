/*
 * Turns the config provider's LiveData into a stream of app styling values, mapping each emitted
 * provider to its toolbar config's styling, which may be null.
 */
package com.welsavel.toolbar.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider

class BaseViewModel(private val toolbarConfigProvider: ToolbarConfigProvider) : ViewModel() {

    fun observeAppStyling(): LiveData<AppStyling?> =
        toolbarConfigProvider.getConfigProviderLiveData().map {
            it.getToolbarConfig().appStyling
        }
}
