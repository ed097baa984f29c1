/*
 * Turns the toolbar config from ToolbarConfigProvider into data for the home screen. getAppStyling
 * reads the config once. The observe methods map the provider's LiveData, so they emit again each
 * time it publishes a provider. observeFeatures also writes the feature flags from each config.
 */
package com.welsavel.toolbar.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider

internal class HomeViewModel(
    private val toolbarConfigProvider: ToolbarConfigProvider
)
    : ViewModel() {

    /**
     * The enabled flags live on the enum constants, so every HomeViewModel instance shares them,
     * and the last config mapped by observeFeatures sets them.
     */
    enum class HomeFeature(var enabled: Boolean) {
        CUSTOMIZATION(false),
        CUSTOM_BUTTONS(false),
        HOME(true)
    }

    fun getAppStyling(): AppStyling? = toolbarConfigProvider.getToolbarConfig().appStyling

    fun observeAppStyling(): LiveData<AppStyling?> =
        toolbarConfigProvider.getConfigProviderLiveData().map { provider ->
            provider.getToolbarConfig().appStyling
        }

    fun observeFeatures(): LiveData<List<HomeFeature>> =
        toolbarConfigProvider.getConfigProviderLiveData().map {
            val toolbarConfig = it.getToolbarConfig()
            HomeFeature.HOME.enabled = toolbarConfig.isHomeEnabled
            HomeFeature.CUSTOMIZATION.enabled = toolbarConfig.isCustomizationEnabled
            val menuButtons = toolbarConfig.menuButtons
            // Any non-null menuButtons value turns CUSTOM_BUTTONS on.
            HomeFeature.CUSTOM_BUTTONS.enabled = menuButtons != null

            // Always returns all three constants in declaration order, whatever their flags, so
            // consumers must check enabled themselves.
            HomeFeature.entries
        }

    fun observeToolbarConfig(): LiveData<ToolbarConfigModel> =
        toolbarConfigProvider.getConfigProviderLiveData().map { provider ->
            provider.getToolbarConfig()
        }
}
