package com.dallaza.firstapp.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OverlayPermissionViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val configProvider: OverlayPermissionConfigProvider
) : ViewModel() {

    companion object {
        private const val PREFS_NAME = "overlay_permission_prefs"

        /**
         * The snooze and permanent keys live in the private prefs. The dialog key lives in
         * SavedStateHandle, so it is restored with this ViewModel but not carried into a fresh
         * launch.
         */
        const val KEY_SNOOZE_UNTIL = "overlay_permission_snooze_until"
        const val KEY_SUPPRESS_DIALOG = "suppress_overlay_permission_dialog"
        const val KEY_PERMANENTLY_SUPPRESSED = "overlay_permission_permanently_suppressed"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The default of 0 means no snooze, since the current time is always later.
     */
    private var snoozeUntilTimestamp: Long
        get() = prefs.getLong(KEY_SNOOZE_UNTIL, 0L)
        set(value) {
            prefs.edit { putLong(KEY_SNOOZE_UNTIL, value) }
        }

    private var suppressForSession: Boolean
        get() = savedStateHandle[KEY_SUPPRESS_DIALOG] ?: false
        set(value) {
            savedStateHandle[KEY_SUPPRESS_DIALOG] = value
        }

    private var isPermanentlySuppressed: Boolean
        get() = prefs.getBoolean(KEY_PERMANENTLY_SUPPRESSED, false)
        set(value) {
            prefs.edit { putBoolean(KEY_PERMANENTLY_SUPPRESSED, value) }
        }

    private fun markAsPermanentlySuppressed() {
        isPermanentlySuppressed = true
        suppressForSession = true
    }

    /**
     * A duration of zero or less stores no timestamp but still suppresses the dialog for this
     * session.
     */
    private fun snooze(durationHours: Int) {
        if (durationHours > 0) {
            // 1000L makes the final product a Long. For example, 24 hours gives now + 86,400,000
            // ms.
            snoozeUntilTimestamp = System.currentTimeMillis() + durationHours * 3600 * 1000L
        }
        suppressForSession = true
    }

    /**
     * Marks the overlay permission prompt as dismissed
     * or snoozed.
     *
     * If snooze is enabled via config, it will set a snooze duration
     * based on the provided number of hours. Otherwise,
     * the prompt will be permanently suppressed.
     *
     * Also sets the session-level suppression flag.
     */
    fun markOverlayPromptDismissedOrSnoozed() {
        // Config is read on every dismissal, so a config change applies from the next dismissal.
        val config = configProvider.config
        if (config.snoozeEnabled) {
            snooze(config.snoozeDurationHours)
        } else {
            // Once set, the permanent flag is never cleared here.
            markAsPermanentlySuppressed()
        }
    }

    /**
     * Marks the overlay permission prompt to be suppressed
     * for the current session only.
     *
     * This sets the internal `suppressForSession` flag, which
     * prevents the permission dialog from being shown again during
     * this app session, but does not persist the suppression across sessions.
     */
    fun markOverlayPromptSuppressed() {
        suppressForSession = true
    }

    /**
     * Determines whether the overlay permission dialog should be suppressed
     * based on either of the following conditions:
     *
     * 1. Snooze condition – If the current time is within the snooze window
     *    (based on [snoozeUntilTimestamp]), the dialog should be suppressed.
     * 2. Session/permanent suppression – If the dialog was dismissed during
     *    this session or marked as permanently suppressed, the dialog should be suppressed.
     *
     * @return `true` if the dialog should not be shown due to either active snooze
     *         or an explicit suppression flag; `false` otherwise.
     */
    fun shouldSuppressOverlayPermissionDialog(): Boolean {
        // The in-memory session flag is checked first. A snooze ends on its own once the clock
        // passes the stored time, and nothing is reset.
        return suppressForSession ||
            isPermanentlySuppressed ||
            System.currentTimeMillis() < snoozeUntilTimestamp
    }
}
