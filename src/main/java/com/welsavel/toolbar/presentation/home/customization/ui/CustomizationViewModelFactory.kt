/*
 * Builds a CustomizationViewModel whatever modelClass is requested. It takes most dependencies
 * from ToolbarAppHelper, plus the SavedStateHandle that the saved-state base class creates for the
 * owner and defaultArgs.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.welsavel.toolbar.common.ToolbarAppHelper

class CustomizationViewModelFactory(
    val context: Context,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * modelClass and key are ignored. The result is cast unchecked to T. The Application comes
     * from context.applicationContext, and Resources come from the context that was passed in.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = CustomizationViewModel(
        ToolbarAppHelper.buttonConfigInteractor,
        ToolbarAppHelper.analyticsInteractor,
        ToolbarAppHelper.preferencesProvider,
        handle,
        ToolbarAppHelper.configProvider,
        context.applicationContext as Application,
        ToolbarAppHelper.startComponentsUtil,
        ToolbarAppHelper.toolbarServiceStarter,
        context.resources,
        ToolbarAppHelper.sessionId
    ) as T
}
