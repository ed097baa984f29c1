/*
 * Builds HomeViewModel through the saved-state factory API and passes it the ToolbarConfigProvider
 * held by this factory.
 */
package com.welsavel.toolbar.presentation.home

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider

internal class HomeViewModelFactory(
    val configProvider: ToolbarConfigProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Whatever modelClass is requested, the result is a HomeViewModel cast to T; key and handle do
     * not affect it.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = HomeViewModel(
        toolbarConfigProvider = configProvider
    ) as T
}
