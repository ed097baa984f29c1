/*
 * Gives activities shared setup: in onCreate it takes helpers from ToolbarAppHelper, applies the
 * configured font, and starts watching night mode and app styling. A change in either can make the
 * activity recreate itself. The lateinit fields are set only in onCreate, so
 * onConfigurationChanged and onDestroy depend on onCreate having run first. Styling updates come
 * from BaseViewModel, and each one is compared with the last styling this instance kept.
 */
package com.welsavel.toolbar.presentation.base

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.StylingUtil
import com.welsavel.toolbar.common.util.extension.applyFont
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor

open class BaseActivity : AppCompatActivity() {

    private lateinit var deviceConfigurationProvider: DeviceConfigurationProvider
    private lateinit var viewModel: BaseViewModel
    lateinit var preferencesProvider: PreferencesProvider
    lateinit var startComponentsUtil: StartComponentsUtil
    private lateinit var stylingUtil: StylingUtil
    lateinit var analyticsInteractor: AnalyticsInteractor

    /**
     * Stays null until the first styling update that does not lead to a recreate, and is the old
     * value in each comparison.
     */
    private var currentAppStyling: AppStyling? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration on so the night-mode observer set up in onCreate can react.
        deviceConfigurationProvider.configurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configProvider = ToolbarAppHelper.configProvider
        // The font is only applied once the toolbar config is available
        if (configProvider.isInitialized()) {
            configProvider.getToolbarConfig().appStyling?.font?.let {
                applyFont(it)
            }
        }
        analyticsInteractor = ToolbarAppHelper.analyticsInteractor
        deviceConfigurationProvider = DeviceConfigurationProvider(resources.configuration)
        // The callback rebuilds the activity, so every theme-dependent view is inflated again.
        deviceConfigurationProvider.observeNightMode(this) { recreate() }
        preferencesProvider = ToolbarAppHelper.preferencesProvider
        startComponentsUtil = ToolbarAppHelper.startComponentsUtil
        stylingUtil = ToolbarAppHelper.stylingUtil

        // initialize view model
        val factory = BaseViewModelFactory(ToolbarAppHelper.configProvider, this)
        // The activity is both the owner and the SavedStateRegistryOwner, so the same
        // BaseViewModel is returned again after recreate().
        viewModel = ViewModelProvider(this, factory)[BaseViewModel::class]

        viewModel.observeAppStyling().observe(this) { _ ->
            // The styling is re-read from the config provider rather than taken from the emitted value
            val appStyling = configProvider.getToolbarConfig().appStyling
            // On the first update the old styling is null, and the helper decides whether that
            // alone forces a recreate.
            if (stylingUtil.somethingHasChangedRequiringRecreate(
                    currentAppStyling,
                    appStyling,
                    false
                )
            ) {
                recreate()
            } else {
                // Not stored on the recreate path, because the new instance starts again from
                // null.
                currentAppStyling = appStyling
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the night-mode observation that was registered for this activity in onCreate.
        deviceConfigurationProvider.cancel(this)
    }
}
