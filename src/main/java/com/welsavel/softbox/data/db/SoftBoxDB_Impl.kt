/*
 * Builds the SQLite open helper for SoftBoxDB. Its delegate creates, drops, opens and validates
 * the two tables; the class also supplies the invalidation tracker, the table wipe and a single
 * lazily built ContentDao. createAllTables and onValidateSchema describe the same columns in two
 * forms, so a change to one must be mirrored in the other or validation fails. The identity hash
 * written to room_master_table is the same string passed to RoomOpenHelper.
 */
package com.welsavel.softbox.`data`.db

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
import com.welsavel.softbox.`data`.db.content.ContentDao
import com.welsavel.softbox.`data`.db.content.ContentDao_Impl

/**
 * Room's generated SoftBoxDB: tables content_items and content_interests, schema version 10.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
public class SoftBoxDB_Impl : SoftBoxDB() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent callers of contentDao share one
   * ContentDao_Impl built on first use.
   */
  private val _contentDao: Lazy<ContentDao> = lazy {
    ContentDao_Impl(this)
  }

  /**
   * Wires the delegate below into a RoomOpenHelper and hands it to the configured factory; no
   * database file is opened here.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(10) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes the create harmless on an existing table; with AUTOINCREMENT, ids
        // keep rising and are not reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`schedule` TEXT NOT NULL, `interestKey` TEXT, `title` TEXT, `summary` TEXT NOT NULL, `link` TEXT, `preview` TEXT, `brandLogo` TEXT, `brandLogoDark` TEXT, `ownerUID` TEXT NOT NULL, `owner` TEXT NOT NULL, `publishedDate` TEXT NOT NULL, `lbType` TEXT NOT NULL, `promoCreative` INTEGER NOT NULL, `image` TEXT NOT NULL, `promote` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Interests are keyed by their text key, so a second row with the same key breaks the
        // primary-key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_interests` (`key` TEXT NOT NULL, `enTitle` TEXT NOT NULL, `esTitle` TEXT NOT NULL, `ptTitle` TEXT NOT NULL, `selectable` INTEGER NOT NULL, `weight` REAL NOT NULL, `contentUrl` TEXT, `icon` TEXT NOT NULL, PRIMARY KEY(`key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, overwritten whenever the tables are
        // created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc71fcf914719d7ac5948b4eb1303310')")
      }

      // Drops both tables, then passes the emptied database to each registered callback's
      // onDestructiveMigration; a null list skips the notices.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `content_items`")
        db.execSQL("DROP TABLE IF EXISTS `content_interests`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards creation to each registered callback; a null list means no callback is told.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Storing the database and starting the tracker first means the callbacks' onOpen already
        // finds both in place.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Clears Room's FTS sync triggers before any migration runs; neither table here is an FTS
      // table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo of each table, reads the live one with read(db, name), and
      // at the first mismatch returns false with both printed.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 16 matches the 16 columns of content_items.
        val _columnsContentItems: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        // Column arguments are name, SQL type, NOT NULL, primary-key position (0 for none) and
        // default; e.g. schedule is TEXT NOT NULL here, as in createAllTables.
        _columnsContentItems.put("schedule", TableInfo.Column("schedule", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // interestKey passes false for NOT NULL because the CREATE statement gives it none;
        // changing either side alone fails validation.
        _columnsContentItems.put("interestKey", TableInfo.Column("interestKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("link", TableInfo.Column("link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("preview", TableInfo.Column("preview", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("brandLogo", TableInfo.Column("brandLogo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("brandLogoDark", TableInfo.Column("brandLogoDark", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("ownerUID", TableInfo.Column("ownerUID", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("owner", TableInfo.Column("owner", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("publishedDate", TableInfo.Column("publishedDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("lbType", TableInfo.Column("lbType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("promoCreative", TableInfo.Column("promoCreative", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentItems.put("promote", TableInfo.Column("promote", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id is the only column with a primary-key position, 1, matching INTEGER PRIMARY KEY in
        // the CREATE statement.
        _columnsContentItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so any that exist on the live table make the
        // comparison fail.
        val _foreignKeysContentItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesContentItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentItems: TableInfo = TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems)
        val _existingContentItems: TableInfo = read(db, "content_items")
        // The comparison covers columns, foreign keys and indices; the message names the entity
        // class and prints expected and found.
        if (!_infoContentItems.equals(_existingContentItems)) {
          return RoomOpenHelper.ValidationResult(false, """
              |content_items(com.welsavel.softbox.data.db.content.ContentItemEntity).
              | Expected:
              |""".trimMargin() + _infoContentItems + """
              |
              | Found:
              |""".trimMargin() + _existingContentItems)
        }
        // Capacity 8 matches the eight content_interests columns.
        val _columnsContentInterests: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // key has primary-key position 1, matching PRIMARY KEY(`key`).
        _columnsContentInterests.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("enTitle", TableInfo.Column("enTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("esTitle", TableInfo.Column("esTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("ptTitle", TableInfo.Column("ptTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("selectable", TableInfo.Column("selectable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // contentUrl is the one nullable interest column, as in the CREATE statement.
        _columnsContentInterests.put("contentUrl", TableInfo.Column("contentUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContentInterests.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentInterests: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesContentInterests: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContentInterests: TableInfo = TableInfo("content_interests", _columnsContentInterests, _foreignKeysContentInterests, _indicesContentInterests)
        val _existingContentInterests: TableInfo = read(db, "content_interests")
        if (!_infoContentInterests.equals(_existingContentInterests)) {
          return RoomOpenHelper.ValidationResult(false, """
              |content_interests(com.welsavel.softbox.data.db.content.ContentInterestEntity).
              | Expected:
              |""".trimMargin() + _infoContentInterests + """
              |
              | Found:
              |""".trimMargin() + _existingContentInterests)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "cc71fcf914719d7ac5948b4eb1303310", "0df26bfcac99bf8e30971a738361817b")
    // Names the file from config.name (a null name gives an in-memory database) and attaches the
    // open callback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Watches content_items and content_interests for changes; both maps are empty because there are
   * no FTS shadow tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_items", "content_interests")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction()
      // Deleting rows leaves sqlite_sequence untouched, so ids continue: if the last id was 57,
      // the next insert after clearing gets 58.
      _db.execSQL("DELETE FROM `content_items`")
      _db.execSQL("DELETE FROM `content_interests`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits or rolls back; the checkpoint and VACUUM below run either way
      // because they sit in finally.
      super.endTransaction()
      // A FULL checkpoint copies write-ahead-log pages back into the main database file; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so when this call is nested in an outer
      // transaction the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // ContentDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(ContentDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so the passed specs are ignored and the list is empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun contentDao(): ContentDao = _contentDao.value
}
