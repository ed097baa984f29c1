package com.welsavel.toolbar.common.provider

import androidx.annotation.MainThread

/**
 * Told when the provider has finished initializing or fetching its config.
 */
interface ToolbarConfigAvailableListener {
    @MainThread
    fun onConfigAvailable()
}
