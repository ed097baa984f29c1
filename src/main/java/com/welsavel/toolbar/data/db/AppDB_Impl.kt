/*
 * Supplies AppDB's concrete database setup: an SQLite open helper whose delegate creates, drops,
 * opens and checks the schema for button_configs and deferred_analytics. It also sets up change
 * tracking on those two tables and creates the DAOs lazily. Room drives the delegate: a fresh file
 * gets createAllTables and onCreate, while an older file gets onPreMigrate, the migrations
 * registered in AppDB, onPostMigrate and then onValidateSchema. The table definitions in
 * createAllTables, the migrations and onValidateSchema must describe the same columns, or opening
 * a database fails.
 */
package com.welsavel.toolbar.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.welsavel.toolbar.data.db.analytics.AnalyticsDao
import com.welsavel.toolbar.data.db.analytics.AnalyticsDao_Impl
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigDao
import com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS")
class AppDB_Impl : AppDB() {
  /**
   * Built on the first buttonConfigDao() call; lazy's default synchronized mode means concurrent
   * callers share one DAO bound to this database.
   */
  private val _buttonConfigDao: Lazy<ButtonConfigDao> = lazy {
    ButtonConfigDao_Impl(this)
  }

  private val _analyticsDao: Lazy<AnalyticsDao> = lazy {
    AnalyticsDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 7 given to the delegate is the schema version and must equal the version in AppDB's
    // @Database annotation.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Columns, types and nullability here must stay identical to onValidateSchema and to what
        // the migrations produce; positionIndex, useInterstitial and other columns without NOT
        // NULL may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `button_configs` (`positionIndex` INTEGER, `id` TEXT NOT NULL, `isOptionForCustomization` INTEGER NOT NULL, `isButtonReplaceable` INTEGER NOT NULL, `iconRes` TEXT, `defaultIconResource` TEXT, `icon` TEXT, `link` TEXT, `label` TEXT, `enableTrustedWebActivity` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `useInterstitial` INTEGER, `category` TEXT, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows, so ids only grow in
        // insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deferred_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `params` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the schema identity string; on later opens Room reads it back and compares
        // it with the value passed at the end of this constructor call.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1d2c6a355752b9856163bdf7a033ce2')")
      }

      // Used for a destructive migration. Only the two data tables are dropped, and callbacks are
      // told so they can react to the lost rows.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `button_configs`")
        db.execSQL("DROP TABLE IF EXISTS `deferred_analytics`")
        // Copied into a local first, so a null callback list simply skips the notifications.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored before the invalidation tracker and the callbacks run, since they
        // work through this database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears full-text-search sync triggers before the migration steps run.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table and compares it with what read() finds on disk.
      // The first table that differs ends the check with a message listing the expected and the
      // found shape.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsButtonConfigs: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(14)
        // The fourth argument is the primary-key position: 0 means the column is not part of the
        // key, so only id, at position 1, forms the key.
        _columnsButtonConfigs.put("positionIndex", TableInfo.Column("positionIndex", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("isOptionForCustomization",
            TableInfo.Column("isOptionForCustomization", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("isButtonReplaceable",
            TableInfo.Column("isButtonReplaceable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("iconRes", TableInfo.Column("iconRes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("defaultIconResource",
            TableInfo.Column("defaultIconResource", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("link", TableInfo.Column("link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("label", TableInfo.Column("label", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The third argument is notNull. Columns added by migrations with NOT NULL DEFAULT keep
        // true here, while useInterstitial and category, added without NOT NULL, stay false.
        _columnsButtonConfigs.put("enableTrustedWebActivity",
            TableInfo.Column("enableTrustedWebActivity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("useInterstitial",
            TableInfo.Column("useInterstitial", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("category", TableInfo.Column("category", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsButtonConfigs.put("lastUpdate", TableInfo.Column("lastUpdate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so adding a foreign key or index to the entity without a matching
        // migration makes this check fail.
        val _foreignKeysButtonConfigs: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesButtonConfigs: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoButtonConfigs: TableInfo = TableInfo("button_configs", _columnsButtonConfigs,
            _foreignKeysButtonConfigs, _indicesButtonConfigs)
        val _existingButtonConfigs: TableInfo = read(db, "button_configs")
        // A false result makes Room refuse to open the database and raise this text as the error.
        if (!_infoButtonConfigs.equals(_existingButtonConfigs)) {
          return RoomOpenHelper.ValidationResult(false, """
              |button_configs(com.welsavel.toolbar.data.db.buttonConfig.ButtonConfigEntityIndexed).
              | Expected:
              |""".trimMargin() + _infoButtonConfigs + """
              |
              | Found:
              |""".trimMargin() + _existingButtonConfigs)
        }
        val _columnsDeferredAnalytics: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsDeferredAnalytics.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeferredAnalytics.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeferredAnalytics.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeferredAnalytics.put("params", TableInfo.Column("params", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeferredAnalytics: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeferredAnalytics: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDeferredAnalytics: TableInfo = TableInfo("deferred_analytics",
            _columnsDeferredAnalytics, _foreignKeysDeferredAnalytics, _indicesDeferredAnalytics)
        val _existingDeferredAnalytics: TableInfo = read(db, "deferred_analytics")
        if (!_infoDeferredAnalytics.equals(_existingDeferredAnalytics)) {
          return RoomOpenHelper.ValidationResult(false, """
              |deferred_analytics(com.welsavel.toolbar.data.db.analytics.AnalyticsEntity).
              | Expected:
              |""".trimMargin() + _infoDeferredAnalytics + """
              |
              | Found:
              |""".trimMargin() + _existingDeferredAnalytics)
        }
        // Only these two tables are compared; other tables, such as the content_* tables of
        // version 6, are not checked.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c1d2c6a355752b9856163bdf7a033ce2", "0cab51312a259afc58940ef116960d35")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory taken from the configuration builds the helper, so the Room builder settings
    // pick the SQLite implementation; only the name and the callback are set here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Change notifications cover only these two tables. No views or FTS shadow tables exist, so both
   * maps stay empty.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "button_configs", "deferred_analytics")
  }

  /**
   * Deletes every row but keeps the tables and the stored schema version, so no migration or
   * onCreate runs afterwards.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes commit together or not at all; if either throws, endTransaction in finally
      // rolls them back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `button_configs`")
      _db.execSQL("DELETE FROM `deferred_analytics`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint copies the write-ahead log into the main file before VACUUM so freed pages
      // can be reclaimed; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call itself runs
      // within an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes it needs, so Room can check when the database
   * is built that they were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ButtonConfigDao::class.java, ButtonConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AnalyticsDao::class.java, AnalyticsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so every upgrade comes from the manual migrations registered in
   * AppDB.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO instance.
   */
  public override fun buttonConfigDao(): ButtonConfigDao = _buttonConfigDao.value

  public override fun analyticsDao(): AnalyticsDao = _analyticsDao.value
}
