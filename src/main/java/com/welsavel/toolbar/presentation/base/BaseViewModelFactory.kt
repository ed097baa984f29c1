/*
 * Builds a BaseViewModel around the given config provider for a saved-state owner, passing
 * defaultArgs to the base factory. The key and SavedStateHandle it receives are ignored.
 */
package com.welsavel.toolbar.presentation.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider

class BaseViewModelFactory(
    val configProvider: ToolbarConfigProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Whatever modelClass is asked for, a BaseViewModel is returned through an unchecked cast.
        return BaseViewModel(
            configProvider
        ) as T
    }
}
