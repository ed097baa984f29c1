/*
 * Defines Room migrations for the widget database. Most rebuild a table with the same SQLite
 * pattern: create a temporary table with the new schema, copy the rows across, drop the old table,
 * and rename the copy into place. The rebuild is needed because SQLite's ALTER TABLE cannot change
 * column types or constraints in place. Room runs these steps inside the open helper's upgrade
 * transaction, so a failing statement rolls the upgrade back and opening the database fails.
 */
package com.dallaza.firstapp.widgets.data.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // iconCode becomes the autoincrement primary key, so the existing iconCode values must be
        // distinct or the copy fails on a key conflict.
        db.execSQL("CREATE TABLE weather_tmp (iconCode INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, currentTemperature TEXT NOT NULL)")

        db.execSQL("INSERT INTO weather_tmp (iconCode, currentTemperature) SELECT iconCode, currentTemperature FROM weather")

        db.execSQL("DROP TABLE weather")
        db.execSQL("ALTER TABLE weather_tmp RENAME TO weather")
    }
}

internal val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // id is left out of the copy, so SQLite assigns new autoincrement ids to the existing
        // weather rows.
        db.execSQL("CREATE TABLE weather_tmp (id INTEGER PRIMARY KEY AUTOINCREMENT, iconCode INTEGER, currentTemperature TEXT)")
        db.execSQL("INSERT INTO weather_tmp (iconCode, currentTemperature) SELECT iconCode, currentTemperature FROM weather")
        db.execSQL("DROP TABLE weather")
        db.execSQL("ALTER TABLE weather_tmp RENAME TO weather")
    }
}

internal val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // maxTemperature and minTemperature are not copied, so every existing row gets NULL in
        // both columns.
        db.execSQL("CREATE TABLE weather_tmp (id INTEGER PRIMARY KEY AUTOINCREMENT, iconCode INTEGER, currentTemperature TEXT, maxTemperature TEXT, minTemperature TEXT)")
        db.execSQL("INSERT INTO weather_tmp (iconCode, currentTemperature) SELECT iconCode, currentTemperature FROM weather")
        db.execSQL("DROP TABLE weather")
        db.execSQL("ALTER TABLE weather_tmp RENAME TO weather")

        // The articles rebuild copies every column under the same name, so only the table
        // definition changes.
        db.execSQL("CREATE TABLE articles_tmp (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, imageUrl TEXT, logoUrl TEXT, publishedDate TEXT, url TEXT NOT NULL, provider TEXT)")
        db.execSQL("INSERT INTO articles_tmp (id, title, imageUrl, logoUrl, publishedDate, url, provider) SELECT id, title, imageUrl, logoUrl, publishedDate, url, provider FROM articles")
        db.execSQL("DROP TABLE articles")
        db.execSQL("ALTER TABLE articles_tmp RENAME TO articles")
    }
}

internal val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Drops the weather table with all its rows, and no later step here recreates it.
        db.execSQL("DROP TABLE weather")
    }
}

internal val MIGRATION_1_5 = object : Migration(1, 5) {
    // Because Room prefers this direct step from version 1, MIGRATION_1_2 through 4_5 run only for
    // databases that start at versions 2 to 4.
    override fun migrate(db: SupportSQLiteDatabase) {
        // No schema change is needed for this path.
    }
}

internal val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The insert leaves out dataProvider, so existing articles take the column's DEFAULT
        // value; NOT NULL with a DEFAULT lets the copy succeed.
        db.execSQL("CREATE TABLE articles_tmp (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, imageUrl TEXT, logoUrl TEXT, publishedDate TEXT, url TEXT NOT NULL, provider TEXT, dataProvider TEXT NOT NULL DEFAULT 'msn_news')")
        db.execSQL("INSERT INTO articles_tmp (id, title, imageUrl, logoUrl, publishedDate, url, provider) SELECT id, title, imageUrl, logoUrl, publishedDate, url, provider FROM articles")
        db.execSQL("DROP TABLE articles")
        db.execSQL("ALTER TABLE articles_tmp RENAME TO articles")
    }
}

internal val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS apps_tmp (`id` INTEGER NOT NULL, `appId` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `position` INTEGER NOT NULL,`type` TEXT NOT NULL DEFAULT 'static', PRIMARY KEY(`id`))")
        // Columns are remapped during the copy: the old appId feeds id, packageName feeds appId,
        // and the old id becomes position, while type takes its default of 'static'.
        db.execSQL("INSERT INTO apps_tmp (id, appId, url, name, imageUrl, position) SELECT appId, packageName, url, name, imageUrl, id FROM apps")
        db.execSQL("DROP TABLE apps")
        db.execSQL("ALTER TABLE apps_tmp RENAME TO apps")  }
}

internal val MIGRATION_6_8 = object : Migration(6, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing apps table untouched and creates one only when it is
        // absent, so the copy below always has a source table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `url` TEXT NOT NULL, `onViewed` TEXT NOT NULL, `onClicked` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `packageName` TEXT NOT NULL, `category` TEXT, `description` TEXT, `feed` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS apps_tmp (`id` INTEGER NOT NULL, `appId` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT 'static', PRIMARY KEY(`id`))")
        // Here the old id is kept as both id and position, and packageName becomes appId; type
        // again takes its default.
        db.execSQL("INSERT INTO apps_tmp (id, appId, url, name, imageUrl, position) SELECT id, packageName, url, name, imageUrl, id FROM apps")
        db.execSQL("DROP TABLE apps")
        db.execSQL("ALTER TABLE apps_tmp RENAME TO apps")

        // This dataProvider column has no default, so the insert must copy it, and any source row
        // with NULL dataProvider would fail the NOT NULL constraint.
        db.execSQL("CREATE TABLE articles_tmp (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, imageUrl TEXT, logoUrl TEXT, publishedDate TEXT, url TEXT NOT NULL, provider TEXT, dataProvider TEXT NOT NULL)")
        db.execSQL("INSERT INTO articles_tmp (id, title, imageUrl, logoUrl, publishedDate, url, provider, dataProvider) SELECT id, title, imageUrl, logoUrl, publishedDate, url, provider, dataProvider FROM articles")
        db.execSQL("DROP TABLE articles")
        db.execSQL("ALTER TABLE articles_tmp RENAME TO articles")
    }
}

internal val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Runs the same articles rebuild as MIGRATION_6_8, for databases that reached version 7.
        db.execSQL("CREATE TABLE articles_tmp (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, imageUrl TEXT, logoUrl TEXT, publishedDate TEXT, url TEXT NOT NULL, provider TEXT, dataProvider TEXT NOT NULL)")
        db.execSQL("INSERT INTO articles_tmp (id, title, imageUrl, logoUrl, publishedDate, url, provider, dataProvider) SELECT id, title, imageUrl, logoUrl, publishedDate, url, provider, dataProvider FROM articles")
        db.execSQL("DROP TABLE articles")
        db.execSQL("ALTER TABLE articles_tmp RENAME TO articles")
    }
}

internal val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE apps_new (
                id INTEGER PRIMARY KEY NOT NULL,
                appId TEXT NOT NULL,
                url TEXT NOT NULL,
                name TEXT NOT NULL,
                imageUrl TEXT NOT NULL,
                position INTEGER NOT NULL,
                type TEXT NOT NULL,
                monetizationType TEXT NOT NULL
            )
            """.trimIndent()
        )

        // monetizationType is derived from type. For example, a row with type 'sti' gets
        // 'sponsored', and a row with 'static' or any other value gets 'house'.
        db.execSQL(
            """
            INSERT INTO apps_new (id, appId, url, name, imageUrl, position, type, monetizationType)
            SELECT id, appId, url, name, imageUrl, position, type,
                CASE
                    WHEN type = 'sti' THEN 'sponsored'
                    ELSE 'house'
                END
            FROM apps
            """.trimIndent()
        )

        // The old table is dropped only after the copy has succeeded, because a failing insert
        // throws before this statement runs.
        db.execSQL("DROP TABLE apps")
        db.execSQL("ALTER TABLE apps_new RENAME TO apps")
    }
}

internal val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE apps_new (
                id INTEGER PRIMARY KEY NOT NULL,
                appId TEXT NOT NULL,
                url TEXT NOT NULL,
                name TEXT NOT NULL,
                imageUrl TEXT NOT NULL,
                position INTEGER NOT NULL,
                type TEXT NOT NULL,
                monetizationType TEXT NOT NULL,
                campaignId TEXT NOT NULL
            )
            """.trimIndent()
        )

        // campaignId is NOT NULL with no default, so the copy supplies an empty string for every
        // existing row.
        db.execSQL(
            """
            INSERT INTO apps_new (id, appId, url, name, imageUrl, position, type, monetizationType, campaignId)
            SELECT id, appId, url, name, imageUrl, position, type, monetizationType, ''
            FROM apps
            """.trimIndent()
        )

        db.execSQL("DROP TABLE apps")
        db.execSQL("ALTER TABLE apps_new RENAME TO apps")
    }
}
