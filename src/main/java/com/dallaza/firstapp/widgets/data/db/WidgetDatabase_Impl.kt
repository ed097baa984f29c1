/*
 * Implements WidgetDatabase on the Room runtime. The open helper's callback creates, drops and
 * validates the single apps table at version 10, and passes lifecycle events on to registered
 * callbacks. The invalidation tracker watches apps. clearAllTables empties apps in a transaction,
 * then checkpoints and vacuums. widgetAppDao lazily builds one WidgetAppDao_Impl and then returns
 * that same instance on every later call.
 */
package com.dallaza.firstapp.widgets.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class WidgetDatabase_Impl : WidgetDatabase() {
    /**
     * Volatile so that the unlocked null check in widgetAppDao sees an instance another thread
     * published inside the synchronized block.
     */
    @Volatile
    private var _widgetAppDao: WidgetAppDao? = null

    /**
     * Builds the helper through the factory in config, so the database named in config opens with
     * the callback below handling creation, opening and version changes.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(10) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Columns mirror StiApp's fields, all NOT NULL with id as the primary key, so
                // changing StiApp means changing this statement, onValidateSchema and the version
                // together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER NOT NULL, `appId` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `type` TEXT NOT NULL, `monetizationType` TEXT NOT NULL, `campaignId` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 stores the same identity string that is passed as the first string after
                // the delegate below, so both must change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd99113b0646c78b3cae2ab91a5efe94e')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Callbacks get onDestructiveMigration only after the table is gone, so they see
                // an empty schema.
                db.execSQL("DROP TABLE IF EXISTS `apps`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection is stored and the invalidation tracker is set up before user
                // callbacks run, so their onOpen runs with both in place.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected shape of apps and compares it with what TableInfo.read finds on
            // disk. For example, an existing table without campaignId fails equals and yields
            // false, with a message showing Expected and Found.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsApps: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                // The fourth argument is the primary key position: 1 for id and 0 for every column
                // outside the key.
                _columnsApps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("appId", TableInfo.Column("appId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("monetizationType", TableInfo.Column("monetizationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsApps.put("campaignId", TableInfo.Column("campaignId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The entity declares no foreign keys or indices, so both expected sets are empty.
                val _foreignKeysApps: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesApps: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoApps: TableInfo = TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps)
                val _existingApps: TableInfo = TableInfo.read(db, "apps")
                if (!_infoApps.equals(_existingApps)) {
                    return RoomOpenHelper.ValidationResult(false, "apps(com.dallaza.firstapp.widgets.data.db.entity.StiApp).\n Expected:\n" + _infoApps + "\n" + " Found:\n" + _existingApps)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "d99113b0646c78b3cae2ab91a5efe94e", "c538e8a2cbe87012db0e63aae675a773")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * There are no shadow or view tables, so writes to apps are the only ones reported.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "apps")
    }

    public override fun clearAllTables() {
        // Fails fast if called on the main thread, because deleting and vacuuming block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `apps`")
            super.setTransactionSuccessful()
                  } finally {
            // The finally block ends the transaction even if the DELETE throws, and the checkpoint
            // and VACUUM still run afterwards.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): MutableMap<Class<out Any>, List<Class<out Any>>> {
        // Maps each DAO class to the converters its implementation reports as required.
        val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap.put(WidgetAppDao::class.java, WidgetAppDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        // There are no auto-migration specs or auto migrations, so both methods return empty
        // collections.
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun widgetAppDao(): WidgetAppDao {
        // Double-checked locking: the fast path skips the lock, and the recheck inside
        // synchronized stops two racing threads from each creating an instance.
        if (_widgetAppDao != null) {
            return _widgetAppDao!!
        } else {
            synchronized(this) {
                if (_widgetAppDao == null) {
                    _widgetAppDao = WidgetAppDao_Impl(this)
                }
                return _widgetAppDao!!
            }
        }
    }
}
