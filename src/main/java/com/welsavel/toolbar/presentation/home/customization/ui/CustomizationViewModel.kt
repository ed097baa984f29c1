/*
 * Backs the toolbar customization screen with two UI models: the buttons currently in the
 * notification toolbar ("main") and the buttons that can be added ("add"). Both models live in
 * SavedStateHandle-backed LiveData and are rebuilt from the interactor's button-config streams
 * whenever the toolbar config emits. onCreate must run first, because it assigns the lateinit
 * models and starts the config observation that the other methods depend on. Saving renumbers
 * positions, persists them with an analytics diff against the original lists, and restarts the
 * toolbar service before committing both models.
 */
package com.welsavel.toolbar.presentation.home.customization.ui

import android.app.Application
import android.content.res.Resources

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.domain.analytics.BtnCustomizeAllAnalyticsInfo
import com.welsavel.toolbar.domain.analytics.BtnCustomizeChangePosInfo
import com.welsavel.toolbar.domain.analytics.BtnCustomizeMovedInfo
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.domain.interactor.ButtonConfigInteractor
import com.welsavel.toolbar.presentation.home.customization.data.CategoryItem
import com.welsavel.toolbar.presentation.home.customization.data.CustomizationAppAnalyticsInfo
import com.welsavel.toolbar.presentation.home.customization.data.CustomizationUiModel
import com.welsavel.toolbar.presentation.util.MapUtil
import com.dallaza.firstapp.posseCommon.Log

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomizationViewModel(
    private val buttonConfigInteractor: ButtonConfigInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val preferencesProvider: PreferencesProvider,
    private val savedStateHandle: SavedStateHandle,
    private val configProvider: ToolbarConfigProvider,
    application: Application,
    private val startComponentsUtil: StartComponentsUtil,
    private val toolbarServiceStarter: ToolbarServiceStarter,
    private val resources: Resources,
    private val sessionId: UUID
) : AndroidViewModel(application) {
    /**
     * Both states are read from SavedStateHandle, so they survive process death; writing the same
     * key through savedStateHandle also updates these LiveData.
     */
    private val mainUiModelState = savedStateHandle.getLiveData<CustomizationUiModel>(SAVED_STATE_MAIN_UI_MODEL)
    private val addUiModelState = savedStateHandle.getLiveData<CustomizationUiModel>(SAVED_STATE_ADD_UI_MODEL)
    /**
     * The two models are assigned in onCreate. toolbarConfig is set only once the config LiveData
     * first emits, and the methods reading it throw until then.
     */
    private lateinit var mainUiModel: CustomizationUiModel
    private lateinit var addUiModel: CustomizationUiModel
    private lateinit var toolbarConfig: ToolbarConfigModel

    /* Analytics */

    @WorkerThread
    private fun createAnalyticsInfo(mainListModified: List<CategoryItem>, customListModified: List<CategoryItem>): BtnCustomizeAllAnalyticsInfo {
        // Requires the main model's originalList to have been filled by the buttonConfigsLiveData
        // observer.
        return findDiffLists(mainUiModel.originalList!!, mainListModified, customListModified)
    }

    /* Actions */

    @WorkerThread
    private fun createBtnChangeList(
        buttons: List<CategoryItem>,
        appAnalyticsInfo: CustomizationAppAnalyticsInfo,
        mainListModified: List<CategoryItem>,
        customListModified: List<CategoryItem>
    ): List<BtnCustomizeChangePosInfo> {
        val list = mutableListOf<BtnCustomizeChangePosInfo>()
        // For every changed button, the old position is its 1-based index in the original main
        // list, falling back to the original add list; the new position comes from the modified
        // lists in the same way.
        buttons.forEach { button ->
            val originalIndexCell = findIndex(button, mainUiModel.originalList, addUiModel.originalList)
            val originalIndexButton = findIndex(button, mainListModified, customListModified)
            val info = BtnCustomizeChangePosInfo(
                oldPositionIndex = originalIndexCell,
                newPositionIndex = originalIndexButton,
                buttonId = button.id,
                uri = button.uri,
                defaultEnLabel = button.label,
                iconUri = button.iconLink,
                iconRes = button.iconRes,
                buttonIndex = originalIndexButton,
                mpid = appAnalyticsInfo.installationId,
                sessionId = appAnalyticsInfo.sessionId
            )
            list.add(info)
        }
        return list
    }

    /**
     * The two position fields keep their meaning for both directions. For an added button,
     * notificationListPosition is its new place in the main list and customizeListPosition its old
     * place in the add list; for a removed button the roles swap. Example: a button that was 2nd
     * in the main list and is now 4th in the customize list is reported as notification position 2
     * and customize position 4.
     */
    @WorkerThread
    private fun createBtnMoveList(
        buttons: List<CategoryItem>,
        appAnalyticsInfo: CustomizationAppAnalyticsInfo,
        mainListModified: List<CategoryItem>,
        customListModified: List<CategoryItem>,
        isAdded: Boolean
    ): List<BtnCustomizeMovedInfo> {
        val list = mutableListOf<BtnCustomizeMovedInfo>()
        buttons.forEach { button ->
            val originalIndexCell = findIndex(button, mainUiModel.originalList, addUiModel.originalList)
            val originalIndexButton = findIndex(button, mainListModified, customListModified)
            val origin = if (isAdded) originalIndexButton else originalIndexCell
            val destination = if (isAdded) originalIndexCell else originalIndexButton
            val info = BtnCustomizeMovedInfo(
                notificationListPosition = origin,
                customizeListPosition = destination,
                buttonId = button.id,
                uri = button.uri,
                defaultEnLabel = button.label,
                iconUri = button.iconLink,
                iconRes = button.iconRes,
                buttonIndex = originalIndexButton,
                mpid = appAnalyticsInfo.installationId,
                sessionId = appAnalyticsInfo.sessionId
            )
            list.add(info)
        }
        return list
    }

    /**
     * Compares the original main list with the modified lists and builds the analytics info
     * @param mainList the original main list
     * @param mainListModified the modified main list
     * @param customListModified the modified custom list
     *
     * Buttons whose id occurs only once in the original and modified main lists together
     * were either removed from the main list (present in the original list) or added to it.
     * The remaining buttons of the original list that sit at a different position in the
     * modified main list count as changed.
     */
    @WorkerThread
    private fun findDiffLists(mainList: List<CategoryItem>, mainListModified: List<CategoryItem>, customListModified: List<CategoryItem>): BtnCustomizeAllAnalyticsInfo {
        val appInfo = getAppInfo()
        val changedList = mutableListOf<CategoryItem>()
        val removedList = mutableListOf<CategoryItem>()
        val addedList = mutableListOf<CategoryItem>()
        // Holds the items whose id appears exactly once across the original and modified main
        // lists. Example: original [A,B,C] and modified [A,C,D] give [B,D].
        val duplicates =
            (mainListModified + mainList)
                .groupBy { it.id }
                .filter { it.value.size == 1 }
                .flatMap { it.value }

        /* find records that were changed */
        mainList.forEachIndexed { index, el ->
            if (el !in duplicates) {
                // The comparison is by position and equality. The bound check keeps a shorter
                // modified list from going out of range. In the example above, C at index 2 faces
                // D, so C counts as changed, while B is skipped because it was added or removed.
                if (index < mainListModified.size && el != mainListModified[index]) {
                    changedList.add(el)
                }
            }
        }

        /* find records that were added or removed */
        duplicates.forEach { el ->
            if (el in mainList) {
                removedList.add(el)
            } else {
                addedList.add(el)
            }
        }
        // The change list and both move lists share one app-info snapshot, so they carry the same
        // session and installation ids.
        val btnChangeList = createBtnChangeList(changedList, appInfo, mainListModified, customListModified)
        val btnAddList = createBtnMoveList(addedList, appInfo, mainListModified, customListModified, true)
        val btnRemoveList = createBtnMoveList(removedList, appInfo, mainListModified, customListModified, false)
        return BtnCustomizeAllAnalyticsInfo(btnChangeList, btnAddList, btnRemoveList)
    }

    @WorkerThread
    private fun findIndex(buttonConfig: CategoryItem, mainList: List<CategoryItem>?, customList: List<CategoryItem>?): Int {
        // The main list is searched before the custom list, with equals-based indexOf.
        var index = -1
        if (mainList != null) index = mainList.indexOf(buttonConfig)
        if (customList != null && index == -1) index = customList.indexOf(buttonConfig)
        // Converts to a 1-based position, so 0 means the button is in neither list. Example: index
        // 2 becomes 3, and a missing button gives -1 + 1 = 0.
        return index + 1
    }

    private fun getAppInfo(): CustomizationAppAnalyticsInfo {
        // Reads the cached toolbarConfig, so this works only after the config has emitted.
        val installationId = preferencesProvider.getInstallationId(getApplication())
        val currentSessionId = sessionId.toString()
        val currentLanguage = getCurrentLocale().toLanguageTag()
        val firLoadUri = toolbarConfig.utmSource
        val uriCategory = toolbarConfig.utmMedium
        return CustomizationAppAnalyticsInfo(installationId, currentSessionId, currentLanguage, firLoadUri, uriCategory)
    }

    private fun getCurrentLocale() = LocaleUtil.getLocale(resources.configuration)

    private fun observeConfigLists(owner: LifecycleOwner) {
        // Removing the owner's observers first keeps repeated calls, from config re-emissions or
        // onConfigurationChanged, from stacking duplicate observers.
        buttonConfigInteractor.buttonConfigsLiveData.removeObservers(owner)
        buttonConfigInteractor.buttonConfigsLiveData.observe(owner, { items ->
            mainUiModel.originalList = parseButtonConfigs(items)
            mainUiModelState.postValue(mainUiModel)
        })

        buttonConfigInteractor.buttonConfigsForCustomizationLiveData.removeObservers(owner)
        buttonConfigInteractor.buttonConfigsForCustomizationLiveData.observe(owner, { items ->
            addUiModel.originalList = parseButtonConfigs(items)
            addUiModelState.postValue(addUiModel)
        })
    }

    private fun observeCustomizeScreenConfig() = configProvider.getConfigProviderLiveData().map {
        it.getToolbarConfig().customizeScreen
    }

    private fun observeToolbarConfig(owner: LifecycleOwner) {
        // toolbarConfig is assigned before the list observers are attached, so parseButtonConfigs
        // always has a config to read the locale and theme from.
        configProvider.getConfigProviderLiveData().observe(owner) {
            toolbarConfig = it.getToolbarConfig()
            observeConfigLists(owner)
            observeCustomizeScreenConfig()
        }
    }

    /**
     * Labels are resolved for the current locale, with the config's fallback locale as backup; the
     * theme set is passed only when styling is present.
     */
    private fun parseButtonConfigs(configsList: List<ButtonConfigModel>) =
        MapUtil.mapListButtonConfigToCategoryItemList(configsList, getCurrentLocale(), toolbarConfig.fallbackLocale, toolbarConfig.appStyling?.themeSet)

    /**
     * The models are saved first and posted afterwards, so observers redraw from the committed
     * state.
     */
    private fun saveUiModel() {
        addUiModel.save()
        mainUiModel.save()
        addUiModelState.postValue(addUiModel)
        mainUiModelState.postValue(mainUiModel)
    }

    /**
     * Positions run on across both lists. The main list takes 0..n-1 and the customize list starts
     * at mainList.size. Example: a main list of 3 and a customize list of [X,Y] give X=3 and Y=4.
     */
    private fun updateIndices(configsList: List<CategoryItem>, startPosition: Int = 0) {
        configsList.forEachIndexed { i, item ->
            item.positionIndex = i + startPosition
            // Only items numbered from a non-zero start are flagged, so with an empty main list
            // the customize items stay unflagged.
            item.isOptionForCustomization = (startPosition != 0)
        }
    }

    /* Getters */

    fun getActiveButtonColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.activeButtonColor

    fun getButtonBackgroundColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.buttonBackgroundColor

    fun getButtonOutlineColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.buttonOutlineColor

    fun getButtonOutlineVisibility() = configProvider.getToolbarConfig().appStyling?.buttonOutline

    fun getErrorViewBackgroundColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.errorViewBackgroundColor

    fun getErrorViewTextColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.errorViewTextColor

    fun getInactiveIconColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.customizationAppearance?.inactiveIconColor

    fun getTextColor() = configProvider.getToolbarConfig().appStyling?.colorSet?.textColor

    /**
     * Unlike the colour getters, this uses the cached toolbarConfig and needs the config to have
     * emitted.
     */
    fun getTooFewErrorMessageLabel() = toolbarConfig.customizeScreen?.getErrorMessageLabel(getCurrentLocale(), toolbarConfig.fallbackLocale)

    fun getTooManyErrorMessageLabel() = toolbarConfig.customizeScreen?.getTooManyTopicsLabel(getCurrentLocale(), toolbarConfig.fallbackLocale)

    fun getToolbarConfig() = configProvider.getToolbarConfig()

    /**
     * Exposes the mutable state as read-only LiveData.
     */
    fun observeAddUiModel() = addUiModelState as LiveData<CustomizationUiModel>

    fun observeAppStyling() = configProvider.getConfigProviderLiveData().map {
        it.getToolbarConfig().appStyling
    }

    fun observeMainUiModel() = mainUiModelState as LiveData<CustomizationUiModel>

    /* Setters */

    fun onAdditionalListUpdate(list: List<CategoryItem>?) {
        // A null list is ignored, but an empty list is accepted and stored.
        list ?: return
        addUiModel.currentList = list
        savedStateHandle[SAVED_STATE_ADD_UI_MODEL] = addUiModel
    }

    /* Events */

    fun onConfigurationChanged(owner: LifecycleOwner) {
        // Reattaches the list observers only when the provider reports it is initialized.
        if (configProvider.isInitialized()) {
            observeConfigLists(owner)
        }
    }

    fun onCreate(owner: LifecycleOwner) {
        // A model restored from saved state is reposted so the new view receives it; otherwise an
        // empty model is created.
        mainUiModelState.value?.let { uiModel ->
            mainUiModel = uiModel
            mainUiModelState.postValue(uiModel)
        } ?: run {
            mainUiModel = CustomizationUiModel()
        }
        addUiModelState.value?.let { uiModel ->
            addUiModel = uiModel
            addUiModelState.postValue(uiModel)
        } ?: run {
            addUiModel = CustomizationUiModel()
        }
        // Observation starts after both models exist, because the observers write into them.
        observeToolbarConfig(owner)
    }

    fun onMainListUpdated(list: List<CategoryItem>?) {
        // Unlike the add list, a null or empty main list is ignored, so the saved main model keeps
        // its last non-empty list.
        if (!list.isNullOrEmpty()) {
            mainUiModel.currentList = list
            savedStateHandle[SAVED_STATE_MAIN_UI_MODEL] = mainUiModel
        }
    }

    /* Commands */

    fun resetUiModel() {
        // Both models are reset and then posted so the UI shows the reset lists.
        addUiModel.reset()
        mainUiModel.reset()
        addUiModelState.postValue(addUiModel)
        mainUiModelState.postValue(mainUiModel)
    }

    /**
     * Saves the updated button positions and reloads the toolbar service
     */
    @MainThread
    fun saveCategoryPositionChanges(mainList: List<CategoryItem>, customizeList: List<CategoryItem>) {
        // viewModelScope runs on the main thread, so the heavy work is moved to
        // Dispatchers.Default and saveUiModel runs back on the main thread afterwards.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.Default) {
                    // Indices are rewritten before mapping, so the persisted positions are
                    // contiguous across both lists.
                    updateIndices(mainList)
                    updateIndices(customizeList, mainList.size)
                    buttonConfigInteractor.updateButtonsPosition(
                        getApplication(),
                        preferencesProvider,
                        MapUtil.mapListButtonConfigUiModelToCategoryItem(mainList),
                        MapUtil.mapListButtonConfigUiModelToCategoryItem(customizeList),
                        createAnalyticsInfo(mainList, customizeList)
                    )
                    // The toolbar service is relaunched only after the new positions have been
                    // handed to the interactor.
                    startComponentsUtil.launchToolbarService(getApplication(), toolbarServiceStarter.getToolbarButtonsChangedStartServiceIntent(getApplication()), analyticsInteractor)
                }
                // Reached only on success; any exception is logged, and the UI models are not
                // committed.
                saveUiModel()
            } catch (e: Exception) {
                Log.error("Caught: ${e.message}")
            }
        }
    }

    companion object {
        /* Unique identifier that is used to maintain state */
        @VisibleForTesting
        const val SAVED_STATE_MAIN_UI_MODEL = "ui_model"
        @VisibleForTesting
        const val SAVED_STATE_ADD_UI_MODEL = "add_ui_model"
        private const val DEFAULT_INDEX = -1
    }
}
