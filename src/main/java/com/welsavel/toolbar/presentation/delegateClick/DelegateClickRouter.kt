/*
 * Chooses where a click action is handled, given the action and whether the device is on Android
 * 15.
 */
package com.welsavel.toolbar.presentation.delegateClick

interface DelegateClickRouter {
    fun executeRouting(action: String?, isAndroid15: Boolean): DelegateClickRoutes
}
