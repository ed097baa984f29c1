/*
 * Declares the Room database that holds button configurations and deferred analytics events at
 * schema version 7. It hands out one shared instance per process, built with every migration step
 * from version 1.
 */
package com.welsavel.toolbar.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.welsavel.toolbar.data.db.analytics.AnalyticsDao
import com.welsavel.toolbar.data.db.analytics.AnalyticsEntity
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigDao
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigEntityIndexed

@Database(
        entities = [ButtonConfigEntityIndexed::class, AnalyticsEntity::class],
        version = 7
)
@TypeConverters()
abstract class AppDB: RoomDatabase() {

    companion object {
        private const val DATABASE_NAME = "DT_Toolbar_DB"

        @Volatile
        private var instance: AppDB? = null

        /**
         * Double-checked locking: the unlocked read is cheap once the database is built, and the
         * second check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): AppDB = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) : AppDB {
            with(Room.databaseBuilder(context, AppDB::class.java, DATABASE_NAME)) {
                // Room chains these steps by their start and end versions, so a file at any
                // version from 1 to 6 upgrades step by step up to 7.
                addMigrations(
                    MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                    MIGRATION_6_7
                )
                return build()
            }
        }
    }

    abstract fun buttonConfigDao() : ButtonConfigDao

    abstract fun analyticsDao() : AnalyticsDao


}
