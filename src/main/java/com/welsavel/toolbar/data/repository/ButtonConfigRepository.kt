/*
 * Declares storage for toolbar button configs. It covers a save of server data with a visible
 * count and locked ids, position updates, a blocking read for worker threads, and two LiveData
 * streams: one for the toolbar and one for customization.
 */
package com.welsavel.toolbar.data.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel

interface ButtonConfigRepository {
    @WorkerThread
    fun saveNewRemoteData(
        buttonConfigs: List<ButtonConfigModel>,
        visibleButtonsCount: Int,
        lockedButtonIds: List<Int>?
    )

    @WorkerThread
    fun updateButtonPosition(buttonConfigs: List<ButtonConfigModel>)

    @WorkerThread
    fun getButtonConfigs(): List<ButtonConfigModel>

    fun getButtonConfigsForCustomizationLiveData(): LiveData<List<ButtonConfigModel>>

    fun getButtonConfigsLiveData(): LiveData<List<ButtonConfigModel>>
}
