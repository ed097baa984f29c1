package com.welsavel.toolbar.common.util.helpers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.welsavel.toolbar.common.model.config.notificationButtons.AlertBadgeConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonSlotConfigModel
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.uncategorized.NotificationViewScope
import com.welsavel.toolbar.common.util.extension.parseColorSafely

import java.util.Calendar

/**
 * Helper class for configuring button slots
 */
class ButtonSlotsHelper(
    private val slotsConfig: Map<String, ButtonSlotConfigModel>?
) {
    /**
     * Slot keys are this prefix plus the 1-based button number, e.g. buttonIndex 0 maps to
     * "Slot1".
     */
    companion object {
        const val SLOT_KEY_PREFIX = "Slot"
        /**
         * A stored value of 0 or less means no cycle is running, and checkAlertBadgeVisibility
         * then treats the badge as shown for the first time.
         */
        const val DEFAULT_ALERT_BADGE_LAST_TIME_CHANGED = 0L
    }

    /**
     * Clearing both the flag and the time means a badge enabled later starts a fresh show/hide
     * cycle.
     */
    private fun resetAlertBadgeVisibility(
        context: Context,
        preferencesProvider: PreferencesProvider,
        index: String,
    ) {
        preferencesProvider.setAlertBadgeShown(context, index, false)
        preferencesProvider.setAlertBadgeLastTimeChanged(context, index, DEFAULT_ALERT_BADGE_LAST_TIME_CHANGED)
    }

    /**
     * Check visibility of alert badge by analyzing its toggle time
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param slotConfig button's config remote model
     * @param index number of button from left side starting from 1
     */
    @VisibleForTesting
    fun checkAlertBadgeVisibility(
        context: Context,
        preferencesProvider: PreferencesProvider,
        slotConfig: ButtonSlotConfigModel,
        index: String
    ): AlertBadgeConfigModel? {
        // A missing or disabled badge clears its stored state and returns null.
        return if (slotConfig.alertBadge != null && slotConfig.alertBadge?.enable == true) {
            val alertBadgeConfig = slotConfig.alertBadge
            val badgeLastTimeChanged = preferencesProvider.getAlertBadgeLastTimeChanged(context, index)
            // A positive stored time means a cycle is running and must be advanced. Otherwise the
            // badge is shown now and a new change time is recorded.
            if (badgeLastTimeChanged > 0) {
                proceedWithVisibilityCheck(context, alertBadgeConfig, preferencesProvider, index) {
                    proceedBadgeAutoChangeStateCheck(
                        context = context,
                        preferencesProvider = preferencesProvider,
                        index = index,
                        lastTimeChanged = badgeLastTimeChanged,
                        alertConfig = alertBadgeConfig
                    )
                }
            } else {
                proceedWithVisibilityCheck(context, alertBadgeConfig, preferencesProvider, index) {
                    preferencesProvider.setAlertBadgeShown(context, index, true)
                    preferencesProvider.setAlertBadgeLastTimeChanged(context, index)
                    alertBadgeConfig
                }
            }
        } else {
            resetAlertBadgeVisibility(context, preferencesProvider, index)
            null
        }
    }

    /**
     * Prepare alert badge configuration for specific button by its number index
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param buttonIndex number of button from left side starting from 0
     */
    fun getAlertBadgeConfig(
        context: Context,
        preferencesProvider: PreferencesProvider,
        buttonIndex: Int
    ): AlertBadgeConfigModel? {
        val slotConfig = getSlotConfigByIndex(buttonIndex)
        // Preference keys use the 1-based number as a string, e.g. buttonIndex 2 gives "3",
        // matching "Slot3".
        val index = (buttonIndex + 1).toString()

        // When no slot is configured, the saved badge state is cleared so it cannot carry over to
        // a later config.
        return if (slotConfig == null) {
            resetAlertBadgeVisibility(context, preferencesProvider, index)
            null
        } else {
            checkAlertBadgeVisibility(context, preferencesProvider, slotConfig, index)
        }
    }

    /**
     * Prepare color configuration for specific button by its number index
     *
     * @param buttonIndex number of button from left side starting from 0
     */
    fun getButtonColorBySlot(
        buttonIndex: Int
    ): Int? {
        // This is null when there is no slot, otherwise whatever parseColorSafely yields for the
        // slot's colour.
        return getSlotConfigByIndex(buttonIndex)?.let { it.color.parseColorSafely() }
    }

    /**
     * Prepare base button configuration for specific button by its number index
     *
     * @param buttonIndex number of button from left side starting from 0
     */
    @VisibleForTesting
    fun getSlotConfigByIndex(
        buttonIndex: Int
    ): ButtonSlotConfigModel? {
        return if (slotsConfig == null) {
            null
        } else {
            val key = SLOT_KEY_PREFIX + (buttonIndex + 1)
            slotsConfig[key]
        }
    }


    /**
     * Check visibility of alert badge by analyzing its toggle time
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param index number of button from left side starting from 1
     * @param lastTimeChanged last time when badge visibility changed
     * @param alertConfig button's badge config remote model
     */
    @VisibleForTesting
    fun proceedBadgeAutoChangeStateCheck(
        context: Context,
        preferencesProvider: PreferencesProvider,
        index: String,
        lastTimeChanged: Long,
        alertConfig: AlertBadgeConfigModel
    ): AlertBadgeConfigModel? {
        // Worked example: autoHideTime 10, autoShowTime 20, full cycle 30. If shown with
        // timePassed 15, it hides. If shown with timePassed 35, the time moves forward 30 and the
        // recursion sees 5, so it stays shown. If hidden with timePassed 25, it shows; with 15, it
        // stays hidden. Bounds are strict, so at exactly autoHideTime a shown badge stays shown.
        var modifiedAlertConfig: AlertBadgeConfigModel? = alertConfig
        val currentTime = Calendar.getInstance().timeInMillis
        val timePassed = currentTime - lastTimeChanged

        val autoHideTime = alertConfig.autoHideTime
        val autoShowTime = alertConfig.autoShowTime
        val fullCycleTime = autoShowTime + autoHideTime

        if (preferencesProvider.getAlertBadgeShown(context, index)) {
            // alert badge is visible for now, need to hide it or clear it

            if (timePassed > alertConfig.autoHideTime && timePassed < fullCycleTime) {
                // badge must be hidden

                preferencesProvider.setAlertBadgeShown(context, index, false)

                // The change time is set to when the hide was due, not to now, so later phases
                // stay aligned with the schedule.
                preferencesProvider.setAlertBadgeLastTimeChanged(
                    context = context,
                    buttonIndex = index,
                    timeInMillis = lastTimeChanged + alertConfig.autoHideTime
                )
                // A null result means the badge is hidden.
                modifiedAlertConfig = null
            } else if (fullCycleTime > 0 && timePassed >= fullCycleTime) {
                // do last iteration of show/hide cycle to regulate proper visibility state

                val updatedTime = lastTimeChanged + (timePassed / fullCycleTime) * fullCycleTime
                // All whole elapsed cycles are skipped at once. lastTimeChanged moves forward by
                // a multiple of fullCycleTime so that timePassed falls inside a single
                // cycle.
                preferencesProvider.setAlertBadgeLastTimeChanged(
                    context = context,
                    buttonIndex = index,
                    timeInMillis = updatedTime
                )
                modifiedAlertConfig = proceedBadgeAutoChangeStateCheck(
                    context = context,
                    preferencesProvider = preferencesProvider,
                    index = index,
                    lastTimeChanged = updatedTime,
                    alertConfig = alertConfig
                )
            }
        } else {
            // alert badge is hidden for now, need to show it

            if (timePassed > alertConfig.autoShowTime && timePassed < fullCycleTime) {
                // badge must be visible

                preferencesProvider.setAlertBadgeShown(context, index, true)

                // The time is set to when the show was due, not to now. The config is returned
                // unchanged, so the badge is shown.
                preferencesProvider.setAlertBadgeLastTimeChanged(
                    context = context,
                    buttonIndex = index,
                    timeInMillis = lastTimeChanged + alertConfig.autoShowTime
                )

            } else if (fullCycleTime > 0 && timePassed >= fullCycleTime) {
                // do last iteration of show/hide cycle to regulate proper visibility state

                val updatedTime = lastTimeChanged + (timePassed / fullCycleTime) * fullCycleTime
                preferencesProvider.setAlertBadgeLastTimeChanged(
                    context = context,
                    buttonIndex = index,
                    timeInMillis = updatedTime
                )
                modifiedAlertConfig = proceedBadgeAutoChangeStateCheck(
                    context = context,
                    preferencesProvider = preferencesProvider,
                    index = index,
                    lastTimeChanged = updatedTime,
                    alertConfig = alertConfig
                )
            } else {
                // The badge is hidden and not yet due to show.
                modifiedAlertConfig = null
            }
        }
        return modifiedAlertConfig
    }

    /**
     * get the result of badge's visibility state and command hide or show it
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param alertConfig button's badge config remote model
     * @param index number of button from left side starting from 1
     * @param shouldBeVisibleAction action for clearing visibility state by its auto hide and show time
     */
    @VisibleForTesting
    fun proceedWithVisibilityCheck(
        context: Context,
        alertConfig: AlertBadgeConfigModel,
        preferencesProvider: PreferencesProvider,
        index: String,
        shouldBeVisibleAction: () -> AlertBadgeConfigModel?
    ): AlertBadgeConfigModel? {

        // A scope that fails the check against ALL clears the stored state, so the badge restarts
        // its cycle once it becomes visible again.
        val resultConfig =
            if (NotificationViewScope.isViewVisibleForScope(alertConfig.visibilityScope, NotificationViewScope.ALL)) {
                shouldBeVisibleAction.invoke()
            } else {
                resetAlertBadgeVisibility(context, preferencesProvider, index)
                null
            }

        return resultConfig
    }
}
