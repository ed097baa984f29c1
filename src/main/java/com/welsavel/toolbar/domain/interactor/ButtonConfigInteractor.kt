/*
 * Coordinates toolbar button configuration between the repository, preferences and analytics.
 * Saving remote config and saving a user's reordering both run on a worker thread under one shared
 * lock, so their repository writes never interleave. A remote save first flags the buttons past
 * the visible count as options for customization, then stores the composed list. A reorder writes
 * the combined lists, stores the new visible count and then logs analytics events.
 */
package com.welsavel.toolbar.domain.interactor

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.welsavel.toolbar.common.model.config.ToolbarConfigHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.repository.ButtonConfigRepository
import com.welsavel.toolbar.domain.analytics.BtnCustomizeAllAnalyticsInfo
import com.welsavel.toolbar.domain.analytics.BtnCustomizeChangePosInfo
import com.welsavel.toolbar.domain.analytics.BtnCustomizeMovedInfo
import com.dallaza.firstapp.posseCommon.Log

class ButtonConfigInteractor(
    private val buttonConfigRepository: ButtonConfigRepository,
    private val analyticsInteractor: AnalyticsInteractor
) {

    private val lock = Any()

    @WorkerThread
    fun getButtonConfigs(): List<ButtonConfigModel> = buttonConfigRepository.getButtonConfigs()

    // One LiveData each, so observers removed by owner are the ones added before.
    val buttonConfigsForCustomizationLiveData: LiveData<List<ButtonConfigModel>> by lazy {
        buttonConfigRepository.getButtonConfigsForCustomizationLiveData()
    }

    val buttonConfigsLiveData: LiveData<List<ButtonConfigModel>> by lazy {
        buttonConfigRepository.getButtonConfigsLiveData()
    }

    @WorkerThread
    fun saveNewRemoteData(
        context: Context,
        toolbarConfig: ToolbarConfigModel,
        toolbarConfigHelper: ToolbarConfigHelper,
        buttonConfigs: List<ButtonConfigModel>,
        customButtons: List<ButtonConfigModel>?,
        lockedButtonIds: List<Int>?
    ) {
        synchronized(lock) {
            Log.debug("saveNewRemoteData buttons ${buttonConfigs.size} \n custom buttons ${customButtons?.size ?: 0} ")

            // This count is the cut-off that createComposedList uses to set
            // isOptionForCustomization.
            val visibleButtonsCount = toolbarConfigHelper.getVisibleButtonsCount(context, toolbarConfig)
            val composedList = createComposedList(visibleButtonsCount, buttonConfigs, customButtons)

            buttonConfigRepository.saveNewRemoteData(
                buttonConfigs = composedList,
                visibleButtonsCount = visibleButtonsCount,
                lockedButtonIds = lockedButtonIds
            )
        }
    }

    @WorkerThread
    fun updateButtonsPosition(
        context: Context,
        preferencesProvider: PreferencesProvider,
        mainList: List<ButtonConfigModel>,
        customizeList: List<ButtonConfigModel>? = null,
        btnCustomizeAllAnalyticsInfo: BtnCustomizeAllAnalyticsInfo
    ) {
        synchronized(lock) {
            // The customize list is written ahead of the main list; a null customize list means
            // only the main list is saved.
            val customizeListSafe = customizeList ?: emptyList()
            val mainListSafe = mainList.toMutableList()
            buttonConfigRepository.updateButtonPosition(customizeListSafe + mainListSafe)

            // The main list size becomes the new visible count, so dragging a fifth button into a
            // four-button main list stores 5.
            preferencesProvider.setVisibleButtonsCount(context, mainListSafe.size)

            // Only the first changed-position record is logged, even when several buttons changed
            // index.
            if (btnCustomizeAllAnalyticsInfo.changedPositionButtons.isNotEmpty())
                logButtonPositionChanged(context, btnCustomizeAllAnalyticsInfo.changedPositionButtons[0])
            // Each added and removed button gets its own event, and all added events come before
            // any removed ones.
            logButtonMoved(
                context,
                btnCustomizeAllAnalyticsInfo.addedButtons,
                btnCustomizeAllAnalyticsInfo.removedButtons
            )
        }
    }

    // Buttons past the visible count are offered for customization; custom buttons are placed first.
    private fun createComposedList(
        visibleButtonsCount: Int,
        buttonConfigs: List<ButtonConfigModel>,
        customButtons: List<ButtonConfigModel>?
    ): List<ButtonConfigModel> {
        // With visibleButtonsCount 3 and four buttons, indices 0 to 2 give 1..3 > 3, which is
        // false, and index 3 gives 4 > 3, so only the last button is offered.
        buttonConfigs.forEachIndexed { index, buttonConfigItem ->
            val showForCustomization = index + 1 > visibleButtonsCount
            buttonConfigItem.isOptionForCustomization = showForCustomization
        }
        // Custom buttons are counted after all regular buttons, so with 4 regular buttons and a
        // visible count of 3, custom index 0 gives 0 + 4 + 1 = 5 > 3 and is offered.
        customButtons?.forEachIndexed { index, buttonConfigItem ->
            val showForCustomization = index + buttonConfigs.size + 1 > visibleButtonsCount
            buttonConfigItem.isOptionForCustomization = showForCustomization
        }
        // The flags are set on the passed models in place. The returned list puts custom buttons
        // first, so their flags reflect positions after the regular buttons rather than their
        // place in this list.
        return customButtons?.plus(buttonConfigs) ?: buttonConfigs
    }

    @WorkerThread
    private fun logButtonMoved(
        context: Context,
        addedList: List<BtnCustomizeMovedInfo>,
        removedList: List<BtnCustomizeMovedInfo>
    ) {
        addedList.forEach {
            analyticsInteractor.logEvent(
                context,
                AnalyticsEvent("onCustomizeBtnAdded", it.asMap())
            )
        }
        removedList.forEach {
            analyticsInteractor.logEvent(
                context,
                AnalyticsEvent("onCustomizeBtnRemoved", it.asMap())
            )
        }
    }

    @WorkerThread
    private fun logButtonPositionChanged(context: Context, changePosInfo: BtnCustomizeChangePosInfo) {
        analyticsInteractor.logEvent(
            context,
            AnalyticsEvent("onCustomizeBtnPositionChanged", changePosInfo.asMap())
        )
    }
}
