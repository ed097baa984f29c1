/*
 * Holds the toolbar's button configurations: two queries feed the visible toolbar and the
 * customization list, while saveNewRemoteData replaces the stored set with a fresh remote list and
 * then renumbers every button, marking those past the visible count as options.
 */
package com.welsavel.toolbar.data.db.buttonConfig

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ButtonConfigDao {

    @WorkerThread
    @Query("SELECT * FROM button_configs WHERE NOT isOptionForCustomization AND enabled ORDER BY positionIndex")
    fun getButtonConfigsForToolbarSync(): List<ButtonConfigEntityIndexed>

    /**
     * Returns the same rows as the synchronous query, but the Flow emits again whenever
     * button_configs changes.
     */
    @Query("SELECT * FROM button_configs WHERE NOT isOptionForCustomization AND enabled ORDER BY positionIndex")
    fun getButtonConfigsForToolbar(): Flow<List<ButtonConfigEntityIndexed>>

    @Query("SELECT * FROM button_configs WHERE isOptionForCustomization AND enabled ORDER BY positionIndex")
    fun getButtonConfigsForCustomization(): Flow<List<ButtonConfigEntityIndexed>>

    /**
     * Rows without a positionIndex sort last here, so buttons that never had a position are
     * numbered after the existing ones.
     */
    @Query("SELECT id, isOptionForCustomization, isButtonReplaceable, positionIndex FROM button_configs ORDER BY CASE WHEN positionIndex IS NULL THEN 1 ELSE 0 end, positionIndex")
    fun getAllForPosition(): List<PositionButtonConfigEntity>

    @Query("SELECT id FROM button_configs ORDER BY positionIndex")
    fun getAllIds(): List<String>

    /**
     * A row survives only when its lastUpdate is at least timestamp, so incoming entities must
     * already carry updateTimestamp as their lastUpdate.
     */
    @Query("DELETE FROM button_configs WHERE lastUpdate < :timestamp")
    fun deleteByTimestamp(timestamp: Long)

    @Update
    fun updateAll(entities: List<ButtonConfigEntity>)

    /**
     * Rows whose ids already exist are skipped here and then overwritten by updateAll, which
     * together give insert-or-update without deleting rows first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: List<ButtonConfigEntity>)

    @Update
    fun updateAllForPosition(entityPositions: List<PositionButtonConfigEntity>)

    @Transaction
    fun saveNewRemoteData(entities: List<ButtonConfigEntity>, updateTimestamp: Long,
                          visibleButtonsCount: Int) {
        insertOrUpdateAndClear(entities, updateTimestamp)
        configureButtonPosition(visibleButtonsCount)
    }

    private fun insertOrUpdateAndClear(entities: List<ButtonConfigEntity>, updateTimestamp: Long) {
        insertAll(entities)
        updateAll(entities)
        // Entries not touched by this update are removed
        deleteByTimestamp(updateTimestamp)
    }

    private fun configureButtonPosition(visibleButtonsCount: Int) {
        // Buttons beyond the visible count become customization options
        val forPositionBtnList = getAllForPosition().onEachIndexed { index, it ->
            it.positionIndex = index
            // With visibleButtonsCount 3, indices 0 to 2 stay on the toolbar and index 3 onward
            // become options; with 0, every button becomes an option.
            it.isOptionForCustomization = index > visibleButtonsCount - 1
        }
        updateAllForPosition(forPositionBtnList)
    }
}
