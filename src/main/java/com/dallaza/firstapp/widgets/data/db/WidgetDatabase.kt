/*
 * Room database for the StiApp apps table at schema version 10, exposing its single DAO.
 */
package com.dallaza.firstapp.widgets.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dallaza.firstapp.widgets.data.db.entity.StiApp

@Database(entities = [StiApp::class], version = 10)
abstract class WidgetDatabase : RoomDatabase() {
    abstract fun widgetAppDao(): WidgetAppDao
}
