/*
 * Builds the view model for the about-us screen by passing it the analytics interactor, toolbar
 * config provider, resources and application given to the factory. The saved-state base class
 * calls create with a key, the requested class and a SavedStateHandle. None of the three is used,
 * so every request yields a new AboutUsViewModel.
 */
package com.welsavel.toolbar.presentation.home.aboutUs

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor

class AboutUsViewModelFactory(val toolbarConfigProvider: ToolbarConfigProvider,
                              private val analyticsInteractor: AnalyticsInteractor,
                              private val resources: Resources,
                              val app: Application,
                              owner: SavedStateRegistryOwner,
                              defaultArgs: Bundle? = null) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
    ): T {
        // This is returned for any modelClass, and the cast to T is not checked at run time.
        return AboutUsViewModel(
                analyticsInteractor = analyticsInteractor,
                toolbarConfigProvider = toolbarConfigProvider,
                resources = resources,
                application = app) as T
    }
}
