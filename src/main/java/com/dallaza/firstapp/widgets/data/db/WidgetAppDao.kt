/*
 * Room data access for the apps table, which inserts StiApp rows, counts them, deletes every row,
 * and reads them back as LocalWidgetApp.
 */
package com.dallaza.firstapp.widgets.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.dallaza.firstapp.widgets.data.db.entity.StiApp
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

@Dao
interface WidgetAppDao {

    @Insert
    suspend fun insert(articles: List<StiApp>)

    @Query("SELECT count(*) FROM apps")
    suspend fun countAll(): Int

    @Query("DELETE FROM apps")
    @Transaction
    suspend fun delete()

    /**
     * Rows with the same position come back in no defined order.
     */
    @Query("SELECT * FROM apps ORDER BY position")
    suspend fun select(): List<LocalWidgetApp>
}
