/*
 * Defines the manual steps that upgrade an existing database from schema version 1 up to 7. Each
 * step is a Migration whose migrate runs raw SQL held in a separate constant, so tests can run the
 * same statements. Room chains the steps by their start and end numbers, so the SQL of every step
 * must leave the tables as AppDB_Impl's schema check expects.
 */
package com.welsavel.toolbar.data.db

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_1_2_SQL)
    }
}

@VisibleForTesting
const val MIGRATION_1_2_SQL = "ALTER TABLE button_configs ADD COLUMN enableTrustedWebActivity INTEGER NOT NULL DEFAULT 0"

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_2_3_SQL)
    }
}

@VisibleForTesting
const val MIGRATION_2_3_SQL = "ALTER TABLE button_configs ADD COLUMN enabled INTEGER NOT NULL DEFAULT 1"

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_3_4_SQL)
    }
}

/**
 * This matches the fresh-install statement in createAllTables, so both paths produce the same
 * deferred_analytics table.
 */
@VisibleForTesting
const val MIGRATION_3_4_SQL = "CREATE TABLE IF NOT EXISTS `deferred_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `params` TEXT)"

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_4_5_MOD1_SQL)
        database.execSQL(MIGRATION_4_5_MOD2_SQL)
    }
}

@VisibleForTesting
const val MIGRATION_4_5_MOD1_SQL = "ALTER TABLE button_configs ADD COLUMN useInterstitial INTEGER DEFAULT 0"
const val MIGRATION_4_5_MOD2_SQL = "ALTER TABLE button_configs ADD COLUMN category TEXT DEFAULT NULL"

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_5_6_MOD1_SQL)
        database.execSQL(MIGRATION_5_6_MOD2_SQL)
    }
}

@VisibleForTesting
const val MIGRATION_5_6_MOD1_SQL = "CREATE TABLE IF NOT EXISTS `content_interests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `weight` REAL NOT NULL)"
const val MIGRATION_5_6_MOD2_SQL = "CREATE TABLE IF NOT EXISTS `content_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interestKey` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `useTwa` INTEGER NOT NULL, `preview` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `brandLogoDark` TEXT NOT NULL)"

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(MIGRATION_6_7_MOD1_SQL)
        database.execSQL(MIGRATION_6_7_MOD2_SQL)
    }
}

@VisibleForTesting
const val MIGRATION_6_7_MOD1_SQL = "DROP TABLE IF EXISTS `content_interests`"
@VisibleForTesting
const val MIGRATION_6_7_MOD2_SQL = "DROP TABLE IF EXISTS `content_items`"
