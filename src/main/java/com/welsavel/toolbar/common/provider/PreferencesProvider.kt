/*
 * Reads and writes app settings in one private SharedPreferences file, and each method opens that
 * file by name and touches one key. Badge entries add a button index to a key prefix, so each
 * button has its own flag and timestamp. Most writes use apply, which saves in the background. The
 * ticker counter and swiped-away time writes use commit, which saves before returning. Keys that
 * are missing read as false, 0 or 0L.
 */
package com.welsavel.toolbar.common.provider

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import java.util.Calendar
import java.util.UUID

class PreferencesProvider {
    companion object {
        const val APP_PREFS_NAME = "app_preferences"

        const val INSTALLATION_ID_PREF = "installation_id"
        const val UI_MODE_PREF = "ui_mode"

        /**
         * These two are prefixes, not full keys: "alert_badge_shown_" plus index "2" gives
         * "alert_badge_shown_2".
         */
        const val ALERT_BADGE_SHOWN_PREF = "alert_badge_shown_"
        const val ALERT_BADGE_TIME_CHANGED_PREF = "alert_badge_time_changed_"

        const val NOTIFICATION_SWIPED_AWAY_TIME_PREF = "notification_swiped_away_time"
        const val NOTIFICATION_FIRST_ADDED_SENT = "notification_first_added_sent"
        const val NOTIFICATION_FIRST_ADDED_TIMESTAMP = "notification_first_added_timestamp"
        const val VISIBLE_BUTTONS_COUNT = "visible_buttons_count"

        const val CONTENT_TICKER_ITEM_SELECTED = "content_ticker_item_selected"
        const val LAST_KNOWN_APP_VERSION_NAME_PREF = "last_known_app_version_name"
        const val SHOW_ON_BOARDING_PREF = "show_on_boarding"
    }

    /**
     * Creates the id on first use and stores it, so later calls return the same value until the
     * app data is cleared.
     */
    fun getInstallationId(context: Context): String {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        var installationId = prefs.getString(INSTALLATION_ID_PREF, null)
        // A stored empty string counts as missing and is replaced with a fresh UUID.
        if (installationId.isNullOrEmpty()) {
            installationId = UUID.randomUUID().toString()
            prefs.edit().putString(INSTALLATION_ID_PREF, installationId).apply()
        }
        return installationId
    }

    /**
     * Returns 0 when nothing has been stored; setUiMode only ever writes 0, 1 or 2.
     */
    fun getUiMode(context: Context): Int {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(UI_MODE_PREF, 0)
    }

    fun setUiMode(context: Context, uiMode: Int) {
        // Only modes 0, 1 and 2 are stored; anything else is ignored
        if (uiMode !in arrayOf(0, 1, 2)) {return}

        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(UI_MODE_PREF, uiMode).apply()
    }

    /**
     * The same buttonIndex string must be used for reads and writes, because it is part of the
     * key.
     */
    fun getAlertBadgeShown(context: Context, buttonIndex: String): Boolean {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(ALERT_BADGE_SHOWN_PREF + buttonIndex, false)
    }

    fun setAlertBadgeShown(context: Context, buttonIndex: String, visible: Boolean) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(ALERT_BADGE_SHOWN_PREF + buttonIndex, visible)
            .apply()
    }

    /**
     * A result of 0L means no change time has been recorded for that button.
     */
    fun getAlertBadgeLastTimeChanged(context: Context, buttonIndex: String): Long {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getLong(ALERT_BADGE_TIME_CHANGED_PREF + buttonIndex, 0L)
    }

    @WorkerThread
    fun getContentTickerItemSelected(context: Context): Int {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(CONTENT_TICKER_ITEM_SELECTED, 0)
    }

    /**
     * Only setNotificationFirstAddedWasSent writes this flag, and it always writes true.
     */
    fun hasNotificationFirstAddedBeenSent(context: Context): Boolean =
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(NOTIFICATION_FIRST_ADDED_SENT, false)

    fun setShowOnBoarding(context: Context, show: Boolean) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(SHOW_ON_BOARDING_PREF, show)
            .apply()
    }

    fun setNotificationFirstAddedWasSent(context: Context) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(NOTIFICATION_FIRST_ADDED_SENT, true)
            .apply()
    }

    fun setNotificationFirstAddedTimestamp(context: Context, timestampMillis: Long) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong(NOTIFICATION_FIRST_ADDED_TIMESTAMP, timestampMillis)
            .apply()
    }

    /**
     * Returns 0L until setNotificationFirstAddedTimestamp has been called.
     */
    fun getNotificationFirstAddedTimestamp(context: Context): Long =
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .getLong(NOTIFICATION_FIRST_ADDED_TIMESTAMP, 0L)

    fun setVisibleButtonsCount(context: Context, count: Int) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(VISIBLE_BUTTONS_COUNT, count)
            .apply()
    }

    fun getVisibleButtonsCount(context: Context): Int =
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(VISIBLE_BUTTONS_COUNT, 0)

    /**
     * Reads the current count and then commits count + 1. For example, a stored 4 becomes 5, and a
     * missing key becomes 1. commit blocks until the write is done, which is why this belongs on a
     * worker thread.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun incrementContentTickerItemSelected(context: Context) {
        val prefs = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit()
            .putInt(CONTENT_TICKER_ITEM_SELECTED, getContentTickerItemSelected(context) + 1)
            .commit()
    }

    /**
     * Removing the key rather than writing 0 still makes the next read return 0.
     */
    @WorkerThread
    @SuppressLint("ApplySharedPref")
    fun resetContentTickerItemSelected(context: Context) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            .remove(CONTENT_TICKER_ITEM_SELECTED).commit()
    }

    /**
     * Writes synchronously with commit, so a read right after this sees the new time.
     */
    @SuppressLint("ApplySharedPref")
    @WorkerThread
    fun setNotificationSwipedAwayTime(context: Context, timestampMillis: Long) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putLong(NOTIFICATION_SWIPED_AWAY_TIME_PREF, timestampMillis).commit()
    }

    @SuppressLint("ApplySharedPref")
    @WorkerThread
    fun getNotificationSwipedAwayTime(context: Context) =
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .getLong(NOTIFICATION_SWIPED_AWAY_TIME_PREF, 0L)

    /**
     * After this the getter returns 0L again.
     */
    @SuppressLint("ApplySharedPref")
    fun removeNotificationSwipedAwayTime(context: Context) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit().remove(NOTIFICATION_SWIPED_AWAY_TIME_PREF).commit()
    }

    /**
     * The default is taken at call time, so leaving out timeInMillis stores the current wall-clock
     * milliseconds.
     */
    fun setAlertBadgeLastTimeChanged(
        context: Context, buttonIndex: String, timeInMillis: Long = Calendar.getInstance().timeInMillis) {
        context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong(ALERT_BADGE_TIME_CHANGED_PREF + buttonIndex, timeInMillis)
            .apply()
    }
}
