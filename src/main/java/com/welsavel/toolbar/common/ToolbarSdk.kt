/*
 * Public entry point of the toolbar SDK, a singleton that forwards each call to ToolbarAppHelper.
 * Every method except initialize first calls requireInitialized, so initialize must run before
 * anything else or a ToolbarSdkNotInitializedException is thrown. Both start and
 * openCustomizeScreen build a service intent from the helper's toolbarServiceStarter and pass it
 * to the helper's start.
 */
package com.welsavel.toolbar.common

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.ToolbarService

object ToolbarSdk {

    /**
     * Initialize sdk.
     */
    @MainThread
    fun initialize(
        application: Application,
        userId: String,
        toolbarNotificationId: Int = 1,
        optOutNotificationId: Int = 2,
        versionName: String,
        sdkInt: Int,
        softboxUrl: String,
    ) {
        ToolbarAppHelper.initialize(
            application, userId, toolbarNotificationId, optOutNotificationId,
            versionName, sdkInt, softboxUrl
        )
    }

    @VisibleForTesting
    fun requireInitialized() {
        // Throws instead of returning false, so calling any guarded method before initialize fails
        // at the call site.
        if (ToolbarAppHelper.isInitialized().not()) {
            throw ToolbarSdkNotInitializedException("Toolbar Sdk is not initialized. Be sure to call initialize() first")
        }
    }

    /**
     * Returns start status of the service
     */
    @WorkerThread
    fun isServiceRunning(): Boolean {
        requireInitialized()
        // The service is matched by ToolbarService's fully qualified class name, so moving or
        // renaming that class changes what is looked up.
        return ToolbarAppHelper.isServiceRunning(ToolbarService::class.qualifiedName)
    }

    @AnyThread
    fun getUiMode(context: Context): Int {
        requireInitialized()
        return ToolbarAppHelper.getUiMode(context)
    }

    @WorkerThread
    fun setUiMode(context: Context, uiMode: Int) {
        requireInitialized()
        ToolbarAppHelper.setUiMode(context, uiMode)
    }

    fun onConfigurationChanged(context: Context) {
        requireInitialized()
        ToolbarAppHelper.onConfigurationChanged(context)
    }

    @AnyThread
    fun isCustomizeDisabled(defaultIfUninitialized: Boolean = true): Boolean {
        requireInitialized()
        return ToolbarAppHelper.isCustomizationDisabled(defaultIfUninitialized)
    }

    /**
     * Start the service, passing along the optional target intent.
     */
    @AnyThread
    fun start(context: Context, targetIntent: Intent? = null) {
        requireInitialized()
        // Inside with, the three-argument start call resolves to the helper's start, not to this
        // two-argument method, so it does not recurse.
        with(ToolbarAppHelper) {
            val serviceIntent = toolbarServiceStarter.getAppSdkLaunchStartServiceIntent(context)
            start(context, serviceIntent, targetIntent)
        }
    }

    /**
     * Stop sdk service.
     */
    @WorkerThread
    fun stop(
        context: Context,
        disableAutoStartComponents: Boolean? = false,
    ) {
        requireInitialized()
        // isServiceRunning repeats the initialization check and is marked @WorkerThread, so stop
        // carries the same thread requirement.
        if (isServiceRunning()) {
            ToolbarAppHelper.stop(context)
        }
        // Comparing to true treats null like false, so only an explicit true disables the
        // auto-start components, and that happens even when the service was not running.
        if (disableAutoStartComponents == true) {
            setAutoStartComponentEnabledSetting(false)
        }
    }

    @AnyThread
    fun setAutoStartComponentEnabledSetting(enabled: Boolean) {
        requireInitialized()
        ToolbarAppHelper.setAutoStartComponentEnabledSetting(enabled)
    }

    fun openCustomizeScreen(context: Context) {
        requireInitialized()
        with(ToolbarAppHelper) {
            // Same path as start, but with the customize-button intent and no target intent.
            val serviceIntent = toolbarServiceStarter.getCustomizeBtnClickedStartServiceIntent(context)
            start(context, serviceIntent, targetIntent = null)
        }
    }

}
