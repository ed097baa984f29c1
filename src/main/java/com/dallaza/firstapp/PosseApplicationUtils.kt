/*
 * Hooks the application calls at startup and on configuration changes.
 */
package com.dallaza.firstapp

import android.content.res.Configuration

interface PosseApplicationUtils {
    fun initialize(application: PosseApplication)
    fun onConfigurationChanged(newConfig: Configuration)
}
