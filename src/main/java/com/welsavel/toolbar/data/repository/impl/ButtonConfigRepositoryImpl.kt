/*
 * Stores button configs on top of the DAO and maps between models and entities through MapUtil. A
 * server save first marks each button replaceable or not from the locked ids. It then stamps every
 * entity with one shared time and hands them to the DAO together with the visible count. Reads
 * come either as a blocking list or as LiveData, whose entity lists are mapped to models on each
 * emission.
 */
package com.welsavel.toolbar.data.repository.impl

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.util.ConsistencyUtil
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigDao
import com.welsavel.toolbar.data.repository.ButtonConfigRepository
import com.welsavel.toolbar.data.util.mapAndTransformListLiveData
import com.welsavel.toolbar.data.util.MapUtil
import java.util.Calendar

class ButtonConfigRepositoryImpl constructor(
    private val buttonConfigDao: ButtonConfigDao
) : ButtonConfigRepository {

    /**
     * Will set the button replaceable based on whether its id is included in the server locked ids list.
     */
    @VisibleForTesting
    fun applyLockedButtonIds(
        newData: List<ButtonConfigModel>,
        lockedButtonIds: List<Int>?
    ) {
        // A null list leaves every isButtonReplaceable flag as received. A non-null list, even an
        // empty one, overwrites all of them: with ids [2], button 2 becomes locked and every other
        // button replaceable.
        lockedButtonIds?.let { ids ->
            newData.forEach { buttonConfig ->
                ConsistencyUtil.safelyPerformOperation(false) {
                    buttonConfig.isButtonReplaceable = !ids.contains(buttonConfig.id.toInt())
                }
            }
        }
    }

    @WorkerThread
    override fun getButtonConfigs(): List<ButtonConfigModel> {
        val syncEntities = buttonConfigDao.getButtonConfigsForToolbarSync()
        return MapUtil.mapListButtonConfigEntityToButtonConfig(syncEntities)
    }

    override fun getButtonConfigsForCustomizationLiveData(): LiveData<List<ButtonConfigModel>> {
        return buttonConfigDao.getButtonConfigsForCustomization()
            .asLiveData()
            .mapAndTransformListLiveData {
                MapUtil.mapListButtonConfigEntityToButtonConfig(it)
            }
    }

    override fun getButtonConfigsLiveData(): LiveData<List<ButtonConfigModel>> {
        return buttonConfigDao.getButtonConfigsForToolbar()
            .asLiveData()
            .mapAndTransformListLiveData {
                MapUtil.mapListButtonConfigEntityToButtonConfig(it)
            }
    }

    @WorkerThread
    override fun saveNewRemoteData(
        buttonConfigs: List<ButtonConfigModel>,
        visibleButtonsCount: Int,
        lockedButtonIds: List<Int>?
    ) {
        // This changes the passed models in place, so it must run before the mapping below, or the
        // entities would carry the old flags.
        applyLockedButtonIds(buttonConfigs, lockedButtonIds)

        val dataToSave = MapUtil.mapListButtonConfigToButtonConfigEntity(buttonConfigs)
        // The same value is written into each entity and passed to the DAO as the update
        // timestamp, so all rows of one save share one lastUpdate.
        val timeOfUpdate = Calendar.getInstance().timeInMillis
        dataToSave.forEach {
            it.lastUpdate = timeOfUpdate
        }

        buttonConfigDao.saveNewRemoteData(
            entities = dataToSave,
            updateTimestamp = timeOfUpdate,
            visibleButtonsCount = visibleButtonsCount
        )
    }

    override fun updateButtonPosition(buttonConfigs: List<ButtonConfigModel>) {
        buttonConfigDao.updateAllForPosition(
            MapUtil.mapListButtonConfigToPositionButtonConfigEntity(buttonConfigs)
        )
    }
}
