/*
 * The two places a delegated click can be handled: inside the activity or in the toolbar service.
 */
package com.welsavel.toolbar.presentation.delegateClick

enum class DelegateClickRoutes {
    ACTIVITY,
    SERVICE
}
