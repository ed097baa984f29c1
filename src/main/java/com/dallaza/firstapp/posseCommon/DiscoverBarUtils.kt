/*
 * Defines the contract for a discover bar feature. Setup goes through init with app and
 * notification details, and the bar is started and stopped against a Context. Callbacks cover
 * terms acceptance, configuration changes, activity creation and newly granted notification
 * permission. Visibility is exposed as observable LiveData, while the active and auto-start flags
 * are plain mutable properties.
 */
package com.dallaza.firstapp.posseCommon

import android.app.Application
import android.content.Context
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData

interface DiscoverBarUtils {

    val showUI: LiveData<Boolean>

    var discoverBarActive: Boolean

    fun autoStartForMode(mode: String, tos: Tos): Boolean

    fun shouldStart(mode: String, discoverBarActive: Boolean): Boolean

    var autoStart: Boolean

    fun isCustomizationDisabled(defaultIfUninitialized: Boolean? = false): Boolean

    fun start(context: Context)

    fun stop(context: Context)

    fun onTosAccepted(context: Context)

    /**
     * Initializes this instance
     */
    fun init(
        application: Application,
        userId: String,
        toolbarNotificationId: Int,
        optOutNotificationId: Int,
        versionName: String,
        sdkInt: Int,
        isDebug: Boolean,
        softboxUrl: String,
    )

    fun determineDiscoverBarState(context: Context, discoverBarMode: String)

    fun onConfigurationChanged(context: Context)

    fun onActivityOnCreate(context: Context)

    fun onNotificationPermissionNewlyGranted(context: Context)

    fun setTheme(
        context: Context,
        @StyleRes darkModeTheme: Int,
    )
}
