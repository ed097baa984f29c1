/*
 * Base for overlay screens. At creation it makes the window transparent, locks portrait
 * orientation and records the locale. If the toolbar config is already initialized, it builds the
 * overlay views from it. It then subscribes to config updates, so subclasses rebuild their views
 * on each change. A locale change seen in onConfigurationChanged also rebuilds the views. On
 * destroy the subclass's click logic runs before the config observer is removed.
 */
package com.welsavel.toolbar.presentation.baseOverlay

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.Observer

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.view.ViewUtil
import com.welsavel.toolbar.presentation.base.BaseActivity

import java.util.Locale

/**
 * Common parent activity class for overlay screens that provides common logic
 */
internal abstract class BaseOverlayActivity : BaseActivity() {

    lateinit var configProvider: ToolbarConfigProvider
    var currentLocale: Locale? = null
    var positiveBtnWasClicked = false
    var negativeBtnWasClicked = false
    var crossBtnWasClicked = false

    private fun fetchNewLocale(configuration: Configuration) {
        val newLocale = LocaleUtil.getLocale(configuration)
        // Rebuilds only when the locale actually differs, so other configuration changes such as
        // screen size leave the views untouched.
        if (currentLocale != newLocale) {
            currentLocale = newLocale
            initViewsForOverlay(configProvider.toolbarConfig)
        }
    }

    abstract fun initViewsForOverlay(config: ToolbarConfigModel)

    @SuppressLint
    private fun setRequestedOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Kept as a single field instance so that removeObserver in onDestroy can find the same
     * observer that was registered.
     */
    private val configObserver = Observer<ToolbarConfigProvider> {
        initViewsForOverlay(it.toolbarConfig)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fetchNewLocale(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        successfulStart(savedInstanceState)
    }

    override fun successfulStart(savedInstanceState: Bundle?): Boolean {
        ViewUtil.makeWindowTransparent(window)
        setRequestedOrientation()
        currentLocale = LocaleUtil.getLocale(resources.configuration)
        configProvider = ToolbarAppHelper.getConfigProvider()
        // If the config is not ready yet, the views are first built when configProviderLiveData
        // delivers a value to configObserver.
        if (configProvider.isInitialized()) {
            initViewsForOverlay(configProvider.toolbarConfig)
        }
        processOverlayViewsClicks()
        configProvider.configProviderLiveData.observe(this, configObserver)
        return true
    }

    abstract fun processOverlayViewsClicks()

    @MainThread
    abstract fun overlayViewsClickLogic()

    @MainThread
    override fun onDestroy() {
        overlayViewsClickLogic()
        configProvider.configProviderLiveData.removeObserver(configObserver)
        super.onDestroy()
    }
}
