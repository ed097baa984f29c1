package com.welsavel.toolbar.presentation.delegateClick

import androidx.annotation.VisibleForTesting

class DelegateClickRouterImpl: DelegateClickRouter {

    companion object {
        /**
         * Only these actions can ever be routed to the activity.
         */
        @VisibleForTesting
        val proxyIntents = listOf(
            "ACTION_BUTTON_CLICKED",
            "ACTION_CONTENT_TICKER_CONTENT_CLICKED",
            "ACTION_SERVICE_BUTTON_CLICKED"
        )
    }

    // Proxied click actions are handled inside the activity on Android 15+, everything else goes to the service
    override fun executeRouting(action: String?, isAndroid15: Boolean): DelegateClickRoutes {
        // A null or unlisted action always goes to the service, on any OS level.
        return if (proxyIntents.contains(action) && isAndroid15) {
            DelegateClickRoutes.ACTIVITY
        } else {
            DelegateClickRoutes.SERVICE
        }
    }

}
