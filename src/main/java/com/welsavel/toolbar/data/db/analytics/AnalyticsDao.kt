/*
 * Keeps deferred analytics events in a table: reads return them in ascending id order, each row is
 * deleted by its id, and every call runs on a worker thread.
 */
package com.welsavel.toolbar.data.db.analytics

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AnalyticsDao {

    @WorkerThread
    @Insert
    fun saveAnalyticsEntity(event: AnalyticsEntity)

    @WorkerThread
    @Query("SELECT * FROM deferred_analytics ORDER BY id")
    fun getAnalyticsEntities(): List<AnalyticsEntity>

    @WorkerThread
    @Query("DELETE FROM deferred_analytics WHERE id = :id")
    fun deleteAnalyticsEntity(id: Long)
}
