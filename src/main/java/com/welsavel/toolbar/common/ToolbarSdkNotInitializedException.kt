package com.welsavel.toolbar.common

/**
 * Thrown by ToolbarSdk calls made before ToolbarSdk.initialize.
 */
class ToolbarSdkNotInitializedException(message: String) : IllegalStateException(message)
