/*
 * Holds the string names used for analytics: installer user property keys, event names and event
 * parameter keys. Each value is a compile-time constant copied into every call site. Changing a
 * value changes the name recorded from then on, and new data is split from data logged under the
 * old name.
 */
package com.welsavel.toolbar.common.constant

object Analytics {
    /**
     * The installer user property values are snake_case, unlike the camelCase event names below.
     */
    const val USER_PROP_INSTALLER_LABEL = "installer_label"
    const val USER_PROP_INSTALLER_VERSION_CODE = "installer_version_code"
    const val USER_PROP_INSTALLER_VERSION_NAME = "installer_version_name"

    const val EVENT_ON_BUTTON_CLICK = "onButtonClick"
    /**
     * These locked and unlocked variants are abbreviated strings, not built from the base click
     * event name, so renaming the base event does not rename them.
     */
    const val EVENT_ON_BUTTON_CLICK_SCREEN_LOCKED = "onBtnClckScrnLocked"
    const val EVENT_ON_BUTTON_CLICK_SCREEN_UNLOCKED = "onBtnClckScrnUnlocked"
    const val EVENT_ON_SERVICE_BUTTON_CLICK = "onServiceButtonClick"
    const val EVENT_ON_CUSTOMIZE_BUTTON_CLICK = "onCustomizeButtonClick"
    const val EVENT_ON_DB_FIRST_ADDED = "onDBFirstAdded"
    const val EVENT_ON_TOOLBAR_ENABLED = "onToolbarEnabled"
    const val EVENT_ON_TOOLBAR_DISABLED = "onToolbarDisabled"
    const val EVENT_TICKER_CONTENT_NEXT = "onTickerContentNext"
    const val EVENT_TICKER_CONTENT_CLICK = "onTickerContentClick"
    const val EVENT_ON_FAILED_NOTIFICATION_DISPLAYED = "onFailedNotificationDisplayed"
    const val EVENT_ON_NOTIFICATION_SWIPED_AWAY = "onNotificationSwipedAway"
    const val EVENT_ON_AUTO_LAUNCHED_AFTER_UPDATE = "onAutoLaunchedAfterUpdate"
    const val EVENT_ON_DB_TRAY_STATUS = "onDBTrayStatus"
    const val EVENT_ON_IGNITE_AUTO_LAUNCHED = "onIgniteAutoLaunched"
    const val EVENT_ON_IGNITE_AUTO_LAUNCHED_VIA_NOTIFICATION = "onIgniteAutoLaunchedViaNotification"
    const val EVENT_ON_IGNITE_AUTO_LAUNCH_FAILED_WRONG_ACTION = "onIgniteAutoLaunchFailedWrongAction"
    const val EVENT_ON_IGNITE_AUTO_LAUNCH_FAILED_START_NOT_ALLOWED = "onIgniteAutoLaunchFailedStartNotAllowed"
    const val EVENT_ON_IGNITE_RECEIVER_TRIGGERED = "onIgniteReceiverTriggered"

    /**
     * Add, remove and position-change values share the onCustomize prefix, but the undo event's
     * value is onUndoButtonClick.
     */
    const val EVENT_CUSTOMIZATION_ON_BUTTON_ADDED = "onCustomizeBtnAdded"
    const val EVENT_CUSTOMIZATION_UNDO_CLICK = "onUndoButtonClick"
    const val EVENT_CUSTOMIZATION_ON_BUTTON_REMOVED = "onCustomizeBtnRemoved"
    const val EVENT_CUSTOMIZATION_ON_BUTTON_POSITION_CHANGED = "onCustomizeBtnPositionChanged"

    /**
     * This is the only event value in this object written in snake_case.
     */
    const val EVENT_APP_SDK_ICON_CLICK = "app_sdk_icon_click"

    const val PARAM_ANDROIDAID = "androidAID"
    const val PARAM_TIMESTAMP = "timestamp"
    const val PARAM_NOTIFICATIONS_ENABLED = "NotificationsEnabled"
    const val PARAM_VISIBLE_ON_DEFAULT_TRAY = "VisibleOnDefaultTray"
    /**
     * Its value, discover_bar, is the same string as Constants.PARAM_VALUE_DBAR.
     */
    const val PARAM_IS_DISCOVER_BAR = "discover_bar"
    const val PARAM_SERVICE_BUTTON_NAME = "ServiceButtonNameEn"
    const val PARAM_URL = "url"
    const val PARAM_LOCALE = "locale"
    const val PARAM_REASON = "reason"
    const val PARAM_INSTALLATION_ID = "InstallationId"
    const val PARAM_INTENT_ACTION = "IntentAction"
}
