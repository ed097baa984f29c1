/*
 * Defines the Room database for content items and content interests at schema version 10, and
 * hands out one shared instance per process. getInstance builds it lazily under a lock.
 * buildDatabase registers each step migration from 1 to 10, so Room can chain them from any older
 * stored version, and adds an open callback that seeds twelve default interest rows. Most
 * migrations add columns to content_items with defaults so existing rows stay valid. Steps 4→5 and
 * 5→6 rebuild content_interests, and 9→10 adds the ptTitle column that the seed insert names.
 */
package com.welsavel.softbox.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welsavel.softbox.data.db.content.ContentDao
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Room compares version 10 with the stored schema version and runs the registered migrations in
 * between; afterwards the tables must match these two entities or Room fails at open.
 */
@ExcludeFromJacocoGeneratedReport
@Database(
    entities = [
        ContentItemEntity::class,
        ContentInterestEntity::class,
    ],
    version = 10
)
abstract class SoftBoxDB : RoomDatabase() {

    /**
     * Room generates the body; callers reach the DAO through the instance returned by getInstance.
     */
    abstract fun contentDao(): ContentDao

    companion object {

        @Volatile
        private var INSTANCE: SoftBoxDB? = null

        /**
         * Called only inside the synchronized block of getInstance, so at most one builder runs;
         * the database file is named softbox.
         */
        private fun buildDatabase(context: Context): SoftBoxDB {
            val tab = Room.databaseBuilder(context, SoftBoxDB::class.java, "softbox")
            // Each single-step migration is registered on its own and Room chains them, e.g. a
            // version-7 file runs 7→8, 8→9 and then 9→10 in order; with no path and no destructive
            // fallback, Room throws at open.
            tab.addMigrations(MIGRATION_1_2)
            tab.addMigrations(MIGRATION_2_3)
            tab.addMigrations(MIGRATION_3_4)
            tab.addMigrations(MIGRATION_4_5)
            tab.addMigrations(MIGRATION_5_6)
            tab.addMigrations(MIGRATION_6_7)
            tab.addMigrations(MIGRATION_7_8)
            tab.addMigrations(MIGRATION_8_9)
            tab.addMigrations(MIGRATION_9_10)
            // Seeds the default interests on every open; rows whose key already exists are left untouched.
            tab.addCallback(object : RoomDatabase.Callback() {
                // Room calls this after creation or migration has finished, so content_interests
                // already has its version-10 columns when the insert runs.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The column list must follow the version-10 shape of content_interests;
                    // adding or renaming a column there means changing this statement too. Weights
                    // in this set range from 0.3 to 0.8.
                    db.execSQL("""INSERT OR IGNORE INTO content_interests (`key`, enTitle, esTitle, ptTitle, selectable, weight, contentUrl, icon)
VALUES
    ('4xf2df3', 'News', 'Noticias', 'Notícias', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=v4fVetW', ''),
    ('jxfQZuD', 'International News', 'Noticias Internacionales', 'Notícias Internacionais', 1, 0.4, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=p6fZPsn', ''),
    ('6JfV7FW', 'Entertainment', 'Entretenimiento', 'Entretenimento', 1, 0.6, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=aYfwwCk', ''),
    ('01f7Pco', 'Sports', 'Deportes', 'Esportes', 1, 0.53, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=97f2nsJ', ''),
    ('g6fYliB', 'Lifestyle', 'Estilo de Vida', 'Estilo de vida', 1, 0.49, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=e1fmliD', ''),
    ('WJfPRCJ', 'Technology', 'Tecnología', 'Tecnologia', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=bYfo9tm', ''),
    ('dofxEcL', 'Business', 'Negocio', 'Negócios', 1, 0.3, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=jxfQ2ij', ''),
    ('v4fYViL', 'Gear & Gadgets', 'Equipos & Gadgets', 'Equipamentos e gadgets', 1, 0.57, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=lAfvphE', ''),
    ('4xfdS3', 'Editorial Photography', 'Fotografía Editorial', 'Fotografia Editorial', 1, 0.39, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=7mfbsD', ''),
    ('q6fqjSw', 'Food & Drink', 'Comida & Bebida', 'Comida e bebida', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=e1fr6sD', ''),
    ('26fgYum', 'Celebrity Homes', 'Casas de Celebridades', 'Casas de celebridades', 1, 0.8, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=97fBTJ', ''),
    ('e1f1GsP', 'Games', 'Juegos', 'Jogos', 1, 0.35, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=BBfgkHx', '');""".trimIndent())
                }
            })
            // build only configures the database; the file is opened on first access, which is
            // when migrations and onOpen run.
            return tab.build()
        }

        /**
         * The first null check skips the lock once an instance exists; the second, inside
         * synchronized, stops two threads that both saw null from building two databases. Only the
         * context from the first successful call is used.
         */
        fun getInstance(context: Context): SoftBoxDB =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column, so existing
         * items get empty strings here.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN owner TEXT NOT NULL DEFAULT ''")
                    db.execSQL("ALTER TABLE content_items ADD COLUMN publishedDate TEXT NOT NULL DEFAULT ''")
                    // SQL keywords are case-insensitive, so NOT NUll parses the same as NOT NULL.
                    db.execSQL("ALTER TABLE content_items ADD COLUMN lbType TEXT NOT NUll DEFAULT ''")
                }
            }
        }
        /**
         * promoCreative is an integer column, and DEFAULT(0) gives existing rows 0.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN promoCreative INTEGER NOT NUll DEFAULT(0)")
                }
            }
        }
        /**
         * Items stored before version 4 get an empty image string.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN image TEXT NOT NUll DEFAULT ''")
                }
            }
        }
        /**
         * Rebuilds content_interests with key as the primary key and only four columns, because
         * ALTER TABLE cannot add a primary key. The copy, drop and rename must run in this order.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL(
                        """CREATE TABLE new_content_interests (
    `key` TEXT PRIMARY KEY NOT NULL,
    schedule TEXT NOT NULL,
    name TEXT NOT NULL,
    weight REAL NOT NULL
)"""
                    )
                    // GROUP BY key leaves one row per key, so duplicate keys in the old table
                    // cannot break the new primary key; for each group SQLite takes the other
                    // columns from one of its rows.
                    db.execSQL(
                        """INSERT INTO new_content_interests (`key`, schedule, name, weight)
SELECT `key`, schedule, name, weight
FROM content_interests
WHERE `key` NOT IN (SELECT `key` FROM new_content_interests)
GROUP BY `key`;"""
                    )
                    // Dropping first frees the name content_interests for the rebuilt table.
                    db.execSQL("DROP TABLE content_interests")
                    db.execSQL("ALTER TABLE new_content_interests RENAME TO content_interests")
                }
            }
        }
        /**
         * Discards every stored interest and recreates the table with title, selectable,
         * contentUrl and icon columns, then inserts the twelve default rows, so earlier interest
         * data does not survive this step.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("DROP TABLE IF EXISTS content_interests")
                    // contentUrl is the only nullable column; icon defaults to an empty string.
                    db.execSQL("CREATE TABLE IF NOT EXISTS content_interests (\n" +
                            "    `key` TEXT NOT NULL,\n" +
                            "    `enTitle` TEXT NOT NULL,\n" +
                            "    `esTitle` TEXT NOT NULL,\n" +
                            "    `selectable` INTEGER NOT NULL,\n" +
                            "    `weight` REAL NOT NULL,\n" +
                            "    `contentUrl` TEXT,\n" +
                            "    `icon` TEXT NOT NULL DEFAULT '',\n" +
                            "    PRIMARY KEY(`key`)\n" +
                            ")")
                    // Plain INSERT works here because the table was just recreated empty; a
                    // repeated key would fail the whole migration.
                    db.execSQL(
                        """INSERT INTO content_interests (`key`, enTitle, esTitle, selectable, weight, contentUrl, icon)
VALUES
    ('4xf2df3', 'News', 'Noticias', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=v4fVetW', ''),
    ('jxfQZuD', 'International News', 'Noticias Internacionales', 1, 0.4, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=p6fZPsn', ''),
    ('6JfV7FW', 'Entertainment', 'Entretenimiento', 1, 0.6, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=aYfwwCk', ''),
    ('01f7Pco', 'Sports', 'Deportes', 1, 0.53, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=97f2nsJ', ''),
    ('g6fYliB', 'Lifestyle', 'Estilo de Vida', 1, 0.49, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=e1fmliD', ''),
    ('WJfPRCJ', 'Technology', 'Tecnología', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=bYfo9tm', ''),
    ('dofxEcL', 'Business', 'Negocio', 1, 0.3, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=jxfQ2ij', ''),
    ('v4fYViL', 'Gear & Gadgets', 'Equipos & Gadgets', 1, 0.57, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=lAfvphE', ''),
    ('4xfdS3', 'Editorial Photography', 'Fotografía Editorial', 1, 0.39, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=7mfbsD', ''),
    ('q6fqjSw', 'Food & Drink', 'Comida & Bebida', 1, 0.5, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=e1fr6sD', ''),
    ('26fgYum', 'Celebrity Homes', 'Casas de Celebridades', 1, 0.8, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=97fBTJ', ''),
    ('e1f1GsP', 'Games', 'Juegos', 1, 0.35, 'https://media.example/wp/v1/daily?ckey=CKEY_PLACEHOLDER&sched=BBfgkHx', '');"""
                    )
                }
            }
        }

        /**
         * Existing items get an empty summary.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN summary TEXT NOT NULL DEFAULT ''")
                }
            }
        }

        /**
         * promote is an integer column, and existing items start at 0.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN promote INTEGER NOT NULL DEFAULT(0)")
                }
            }
        }

        /**
         * Existing items get an empty ownerUID.
         */
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_items ADD COLUMN ownerUID TEXT NOT NULL DEFAULT ''")
                }
            }
        }

        /**
         * Adds ptTitle with an empty default for existing interest rows; the onOpen seed names
         * this column, so this step must be done before that insert runs.
         */
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.also { db ->
                    db.execSQL("ALTER TABLE content_interests ADD COLUMN ptTitle TEXT NOT NULL DEFAULT ''")
                }
            }
        }
    }
}
