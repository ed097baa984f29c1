/*
 * Creates HubViewModel from the config provider, interactors, locales and application it holds,
 * for a saved-state ViewModelProvider. The fragment passed in is its saved-state owner, and there
 * are no default arguments.
 */
package com.welsavel.toolbar.presentation.home.hub

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import java.util.Locale

/**
 * Always builds a HubViewModel, whatever class is asked for.
 */
class HubViewModelFactory(
    val configProvider: ToolbarConfigProvider,
    private val analyticsInteractor: AnalyticsInteractor,
    private val contentInteractor: ContentInteractor,
    private val locale: Locale,
    private val fallbackLocale: Locale?,
    private val application: Application,
    fragment: Fragment,
) : AbstractSavedStateViewModelFactory(fragment, null) {

    /**
     * The key and handle are not used, so HubViewModel receives nothing from saved state. The
     * unchecked cast depends on the caller asking for HubViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = HubViewModel(
        configProvider, analyticsInteractor, contentInteractor, locale, fallbackLocale, application
    ) as T
}
