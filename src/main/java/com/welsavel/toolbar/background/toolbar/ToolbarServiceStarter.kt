/*
 * Builds explicit Intents aimed at ToolbarService, with one factory per action string, and every
 * factory goes through getStartServiceIntent. Each intent names the component through the
 * application context and carries no extras. The companion exposes extra keys, auto-launch source
 * names and a deep-link string, which other code attaches to or compares against these intents.
 * Stopping the service is requested the same way, so the stop request is just another action that
 * the service must handle.
 */
package com.welsavel.toolbar.background.toolbar

import android.content.Context
import android.content.Intent

class ToolbarServiceStarter {
    companion object {
        /**
         * Nothing in this class uses these constants. Callers put them on intents or read them
         * back.
         */
        const val EXTRA_TARGET_INTENT = "target_intent"
        const val EXTRA_AUTO_LAUNCH_SOURCE = "auto_launch_source"
        const val EXTRA_AUTO_LAUNCH_ACTION = "auto_launch_action"
        const val AUTO_LAUNCH_SOURCE_IGNITE_RECEIVER = "IgniteReceiver"
        const val AUTO_LAUNCH_SOURCE_IGNITE_NOTIFICATION = "IgniteNotification"
        const val AUTO_LAUNCH_DEEP_LINK_SHOW_NOTIFICATION_ONLY =
            "ignite://autolaunch/notificationOnly"
    }

    fun getAppSdkLaunchStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_APP_SDK_LAUNCH")
    }

    fun getAutoLaunchStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_AUTO_LAUNCH")
    }

    fun getBootCompletedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_BOOT_COMPLETED")
    }

    fun getContentTickerContentClickedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_CONTENT_TICKER_CONTENT_CLICKED")
    }

    fun getContentTickerNextBtnClickedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_CONTENT_TICKER_NEXT_BUTTON_CLICKED")
    }

    fun getCustomizeBtnClickedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_CUSTOMIZE_BUTTON_CLICKED")
    }

    /**
     * PackageReplacedReceiver uses this intent when the app's own package has been replaced.
     */
    fun getMyPackageReplacedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_MY_PACKAGE_REPLACED")
    }

    fun getNotificationSwipedAwayStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_NOTIFICATION_SWIPED_AWAY")
    }

    fun getServiceBtnClickedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_SERVICE_BUTTON_CLICKED")
    }

    /**
     * A null or empty action leaves the intent with no action at all. For example,
     * getStartServiceIntent(ctx, "") gives a bare component intent, while any other string is set
     * exactly as given.
     */
    fun getStartServiceIntent(context: Context, action: String?): Intent {
        val intent = Intent(context.applicationContext, ToolbarService::class.java)
        if (!action.isNullOrEmpty()) {
            intent.action = action
        }
        return intent
    }

    /**
     * This is built as a start intent whose action asks for a stop, so the service has to be
     * reached to shut itself down.
     */
    fun getStopServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_STOP_TOOLBAR_SERVICE")
    }

    fun getToolbarButtonClickedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_BUTTON_CLICKED")
    }

    fun getToolbarButtonsChangedStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_TOOLBAR_BUTTONS_CHANGED")
    }

    fun getUiModeSetStartServiceIntent(context: Context): Intent {
        return getStartServiceIntent(context, "ACTION_UI_MODE_SET")
    }
}
