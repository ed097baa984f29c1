/*
 * Stores and reads toolbar button configurations in the button_configs table of a Room database,
 * mapping each ButtonConfigEntity field to a column and back. Writes go through prepared insert,
 * update and delete statements that the constructor builds once. Each write method wraps its work
 * in a database transaction, so a batch commits or rolls back as a whole. Map-valued fields travel
 * as strings through two converter instances that the binding and reading code share. Reads come
 * back either as blocking lists or as Flows that re-query whenever the table changes; the toolbar
 * and customization reads split enabled rows by the isOptionForCustomization flag.
 */
package com.welsavel.toolbar.data.db.buttonConfig;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welsavel.toolbar.data.db.converters.StringToListOfStringMapConverter;
import com.welsavel.toolbar.data.db.converters.StringToStringMapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ButtonConfigDao_Impl implements ButtonConfigDao {
  // Single database handle behind every statement, transaction and query here; all adapters below
  // are bound to it, so this DAO only works against the database passed to the constructor.
  private final RoomDatabase __db;

  // Insert adapter for full entities; its column list leaves out positionIndex, so rows it creates
  // leave that column to whatever the table assigns when a value is omitted.
  private final EntityInsertionAdapter<ButtonConfigEntity> __insertionAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed;

  // Full-row update adapter matched on id; like the insert it never writes positionIndex, so
  // changing a button's content keeps its stored position.
  private final EntityDeletionOrUpdateAdapter<ButtonConfigEntity> __updateAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed;

  // Narrow update adapter that rewrites only id, the two flags and positionIndex, so positions can
  // change without reserializing or touching the map columns.
  private final EntityDeletionOrUpdateAdapter<PositionButtonConfigEntity> __updateAdapterOfPositionButtonConfigEntityAsButtonConfigEntityIndexed;

  // Turns the icon, defaultIconResource and label maps into single column strings and back; the
  // same instance serves the bind code and all three full-row read paths.
  private final StringToStringMapConverter __stringToStringMapConverter = new StringToStringMapConverter();

  // Handles the link column, whose map values are lists of strings rather than single strings.
  private final StringToListOfStringMapConverter __stringToListOfStringMapConverter = new StringToListOfStringMapConverter();

  // One compiled DELETE shared across calls; each use must acquire it and release it afterwards,
  // as deleteByTimestamp does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimestamp;

  // Builds every adapter and the shared delete statement up front; no SQL runs here, the
  // statements are only used once a DAO method is called.
  public ButtonConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed = new EntityInsertionAdapter<ButtonConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR IGNORE skips a row that conflicts with a unique key already in the table
        // instead of replacing it or failing the batch, so existing rows keep their old values and
        // need updateAll to change.
        return "INSERT OR IGNORE INTO `button_configs` (`id`,`isOptionForCustomization`,`isButtonReplaceable`,`iconRes`,`defaultIconResource`,`icon`,`link`,`label`,`enableTrustedWebActivity`,`enabled`,`useInterstitial`,`category`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final ButtonConfigEntity entity) {
        // Placeholder numbers follow the column order in the query above, so adding a column means
        // renumbering every bind after it; the id is bound with no null check, so each entity must
        // carry one.
        statement.bindString(1, entity.getId());
        // SQLite has no boolean type; flags are stored as 1 for true and 0 for false, and the read
        // paths turn them back with a non-zero test.
        final int _tmp = entity.isOptionForCustomization() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isButtonReplaceable() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getIconRes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconRes());
        }
        // Map fields go through the converter first; whenever it yields null the column receives
        // SQL NULL rather than a string.
        final String _tmp_2 = __stringToStringMapConverter.fromMap(entity.getDefaultIconResource());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringToStringMapConverter.fromMap(entity.getIcon());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // The link map uses the list-valued converter, matching the converter the read paths apply
        // to the same column.
        final String _tmp_4 = __stringToListOfStringMapConverter.fromMap(entity.getLink());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringToStringMapConverter.fromMap(entity.getLabel());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        // enableTrustedWebActivity and enabled are primitive booleans, so unlike useInterstitial
        // they are never written as NULL here.
        final int _tmp_6 = entity.getEnableTrustedWebActivity() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        // useInterstitial is a nullable Boolean with three stored states: NULL when unset, 1 for
        // true and 0 for false; unboxing it without this null check would throw.
        final Integer _tmp_8;
        if (entity.getUseInterstitial() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getUseInterstitial() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_8);
        }
        // category, like iconRes, is a plain nullable string and passes through without
        // conversion.
        if (entity.getCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategory());
        }
        // lastUpdate is a primitive long and always bound; deleteByTimestamp compares against this
        // stored value.
        statement.bindLong(13, entity.getLastUpdate());
      }
    };
    this.__updateAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed = new EntityDeletionOrUpdateAdapter<ButtonConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set to itself and also used in the WHERE clause, so rows are found by their
        // existing id. An entity whose id matches no row changes nothing and raises no error. OR
        // ABORT makes a constraint violation throw, which in updateAll skips
        // setTransactionSuccessful and rolls back the whole batch.
        return "UPDATE OR ABORT `button_configs` SET `id` = ?,`isOptionForCustomization` = ?,`isButtonReplaceable` = ?,`iconRes` = ?,`defaultIconResource` = ?,`icon` = ?,`link` = ?,`label` = ?,`enableTrustedWebActivity` = ?,`enabled` = ?,`useInterstitial` = ?,`category` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final ButtonConfigEntity entity) {
        // Placeholders 1 to 13 are bound exactly as in the insert; only the extra WHERE
        // placeholder at the end differs.
        statement.bindString(1, entity.getId());
        final int _tmp = entity.isOptionForCustomization() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isButtonReplaceable() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getIconRes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconRes());
        }
        final String _tmp_2 = __stringToStringMapConverter.fromMap(entity.getDefaultIconResource());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __stringToStringMapConverter.fromMap(entity.getIcon());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __stringToListOfStringMapConverter.fromMap(entity.getLink());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __stringToStringMapConverter.fromMap(entity.getLabel());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final int _tmp_6 = entity.getEnableTrustedWebActivity() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final Integer _tmp_8;
        if (entity.getUseInterstitial() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.getUseInterstitial() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_8);
        }
        if (entity.getCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategory());
        }
        statement.bindLong(13, entity.getLastUpdate());
        // Placeholder 14 feeds WHERE id; left unbound it would be NULL and the update would match
        // no row.
        statement.bindString(14, entity.getId());
      }
    };
    this.__updateAdapterOfPositionButtonConfigEntityAsButtonConfigEntityIndexed = new EntityDeletionOrUpdateAdapter<PositionButtonConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Icon, link, label, enabled, category and lastUpdate are not in this SET list, so they
        // survive a position change unchanged.
        return "UPDATE OR ABORT `button_configs` SET `id` = ?,`isOptionForCustomization` = ?,`isButtonReplaceable` = ?,`positionIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                          @NonNull final PositionButtonConfigEntity entity) {
        statement.bindString(1, entity.getId());
        final int _tmp = entity.isOptionForCustomization() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isButtonReplaceable() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // A null positionIndex is stored as SQL NULL, which getAllForPosition sorts after every
        // numbered row while the plain ORDER BY positionIndex queries sort it before them.
        if (entity.getPositionIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPositionIndex());
        }
        statement.bindString(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: with timestamp 1000, a row whose lastUpdate is 999 is deleted while
        // one at exactly 1000 is kept.
        final String _query = "DELETE FROM button_configs WHERE lastUpdate < ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction; if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written. Conflicting rows are skipped,
  // not errors. The assert throws if this blocking call is made from the coroutine context of a
  // suspending Room transaction.
  @Override
  public void insertAll(final List<? extends ButtonConfigEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Because this method begins the transaction itself, a failure anywhere in the default
  // implementation rolls back everything it wrote for these entities, timestamp and count. Any of
  // this DAO's own write methods it calls open nested transactions that only take effect when this
  // outer one commits.
  @Override
  public void saveNewRemoteData(final List<? extends ButtonConfigEntity> entities, final long timestamp,
      final int count) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a single transaction
      ButtonConfigDao.DefaultImpls.saveNewRemoteData(this, entities, timestamp, count);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column except positionIndex for each listed entity, matched by id, inside one
  // transaction; an abort on any entity undoes the earlier ones.
  @Override
  public void updateAll(final List<? extends ButtonConfigEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the prepared update once per entity on one compiled statement and
      // returns the number of rows changed, which this method discards, so callers cannot tell
      // whether any id matched.
      __updateAdapterOfButtonConfigEntityAsButtonConfigEntityIndexed.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies new positionIndex values and flags for the whole list atomically, so a reorder is
  // never left half applied if one update aborts.
  @Override
  public void updateAllForPosition(final List<PositionButtonConfigEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPositionButtonConfigEntityAsButtonConfigEntityIndexed.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTimestamp(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the outer finally returns
    // it even when the delete or the transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByTimestamp.release(_stmt);
    }
  }

  // Reads the four-column position view of every row, enabled or not and customization option or
  // not.
  @Override
  public List<PositionButtonConfigEntity> getAllForPosition() {
    // The CASE key puts numbered rows first and NULL positions last; for stored positions 2, NULL
    // and 0 the result order is 0, 2, NULL. Rows that all have NULL keep no defined order among
    // themselves.
    final String _sql = "SELECT id, isOptionForCustomization, isButtonReplaceable, positionIndex FROM button_configs ORDER BY CASE WHEN positionIndex IS NULL THEN 1 ELSE 0 end, positionIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<PositionButtonConfigEntity> _result = new ArrayList<PositionButtonConfigEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionButtonConfigEntity _item;
        final String _tmpId;
        // Columns are read by position because the SELECT names them explicitly; indexes 0 to 3
        // must stay in the order id, isOptionForCustomization, isButtonReplaceable, positionIndex.
        _tmpId = _cursor.getString(0);
        final boolean _tmpIsOptionForCustomization;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpIsOptionForCustomization = _tmp != 0;
        final boolean _tmpIsButtonReplaceable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(2);
        _tmpIsButtonReplaceable = _tmp_1 != 0;
        final Integer _tmpPositionIndex;
        // getInt returns a primitive and cannot report NULL, so the null check keeps an unplaced
        // row distinct from one at position 0.
        if (_cursor.isNull(3)) {
          _tmpPositionIndex = null;
        } else {
          _tmpPositionIndex = _cursor.getInt(3);
        }
        _item = new PositionButtonConfigEntity(_tmpId,_tmpIsOptionForCustomization,_tmpIsButtonReplaceable,_tmpPositionIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits enabled rows that are not customization options, ordered by positionIndex; in SQLite an
  // ascending sort puts NULL positions first, the opposite of getAllForPosition.
  @Override
  public Flow<List<ButtonConfigEntityIndexed>> getButtonConfigsForToolbar() {
    final String _sql = "SELECT * FROM button_configs WHERE NOT isOptionForCustomization AND enabled ORDER BY positionIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs call() each time the button_configs table is written, so collectors get a
    // fresh full list after every insert, update or delete made here; the false flag runs each
    // query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"button_configs"}, new Callable<List<ButtonConfigEntityIndexed>>() {
      @Override
      @NonNull
      public List<ButtonConfigEntityIndexed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name once per
          // query; a missing column throws before any row is read.
          final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOptionForCustomization = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionForCustomization");
          final int _cursorIndexOfIsButtonReplaceable = CursorUtil.getColumnIndexOrThrow(_cursor, "isButtonReplaceable");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfDefaultIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultIconResource");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfEnableTrustedWebActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTrustedWebActivity");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUseInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "useInterstitial");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<ButtonConfigEntityIndexed> _result = new ArrayList<ButtonConfigEntityIndexed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ButtonConfigEntityIndexed _item;
            final Integer _tmpPositionIndex;
            if (_cursor.isNull(_cursorIndexOfPositionIndex)) {
              _tmpPositionIndex = null;
            } else {
              _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsOptionForCustomization;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOptionForCustomization);
            _tmpIsOptionForCustomization = _tmp != 0;
            final boolean _tmpIsButtonReplaceable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsButtonReplaceable);
            _tmpIsButtonReplaceable = _tmp_1 != 0;
            final String _tmpIconRes;
            if (_cursor.isNull(_cursorIndexOfIconRes)) {
              _tmpIconRes = null;
            } else {
              _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
            }
            final Map<String, String> _tmpDefaultIconResource;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDefaultIconResource)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDefaultIconResource);
            }
            // A NULL column reaches the converter as null; what map, if any, comes back depends on
            // the converter.
            _tmpDefaultIconResource = __stringToStringMapConverter.fromString(_tmp_2);
            final Map<String, String> _tmpIcon;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __stringToStringMapConverter.fromString(_tmp_3);
            final Map<String, List<String>> _tmpLink;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __stringToListOfStringMapConverter.fromString(_tmp_4);
            final Map<String, String> _tmpLabel;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __stringToStringMapConverter.fromString(_tmp_5);
            final boolean _tmpEnableTrustedWebActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnableTrustedWebActivity);
            _tmpEnableTrustedWebActivity = _tmp_6 != 0;
            final boolean _tmpEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_7 != 0;
            final Boolean _tmpUseInterstitial;
            final Integer _tmp_8;
            // Reverses the three-state write: NULL stays null, 0 becomes false and any other
            // number becomes true.
            if (_cursor.isNull(_cursorIndexOfUseInterstitial)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUseInterstitial);
            }
            if (_tmp_8 == null) {
              _tmpUseInterstitial = null;
            } else {
              _tmpUseInterstitial = _tmp_8 != 0;
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // lastUpdate is not a constructor argument, so it is copied in with the setter right
            // after the item is built.
            _item = new ButtonConfigEntityIndexed(_tmpId,_tmpPositionIndex,_tmpIsOptionForCustomization,_tmpIsButtonReplaceable,_tmpIconRes,_tmpDefaultIconResource,_tmpIcon,_tmpLink,_tmpLabel,_tmpEnableTrustedWebActivity,_tmpEnabled,_tmpUseInterstitial,_tmpCategory);
            _item.setLastUpdate(_cursor.getLong(_cursorIndexOfLastUpdate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of call(), so it is released only when this
      // callable is finalized rather than after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Mirrors the toolbar Flow with the flag test reversed. For rows written through this DAO, where
  // the flag is always 0 or 1, every enabled row appears in exactly one of the two Flows and
  // disabled rows appear in neither.
  @Override
  public Flow<List<ButtonConfigEntityIndexed>> getButtonConfigsForCustomization() {
    final String _sql = "SELECT * FROM button_configs WHERE isOptionForCustomization AND enabled ORDER BY positionIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"button_configs"}, new Callable<List<ButtonConfigEntityIndexed>>() {
      @Override
      @NonNull
      public List<ButtonConfigEntityIndexed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOptionForCustomization = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionForCustomization");
          final int _cursorIndexOfIsButtonReplaceable = CursorUtil.getColumnIndexOrThrow(_cursor, "isButtonReplaceable");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfDefaultIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultIconResource");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfEnableTrustedWebActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTrustedWebActivity");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUseInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "useInterstitial");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<ButtonConfigEntityIndexed> _result = new ArrayList<ButtonConfigEntityIndexed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ButtonConfigEntityIndexed _item;
            final Integer _tmpPositionIndex;
            if (_cursor.isNull(_cursorIndexOfPositionIndex)) {
              _tmpPositionIndex = null;
            } else {
              _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpIsOptionForCustomization;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOptionForCustomization);
            _tmpIsOptionForCustomization = _tmp != 0;
            final boolean _tmpIsButtonReplaceable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsButtonReplaceable);
            _tmpIsButtonReplaceable = _tmp_1 != 0;
            final String _tmpIconRes;
            if (_cursor.isNull(_cursorIndexOfIconRes)) {
              _tmpIconRes = null;
            } else {
              _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
            }
            final Map<String, String> _tmpDefaultIconResource;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDefaultIconResource)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDefaultIconResource);
            }
            _tmpDefaultIconResource = __stringToStringMapConverter.fromString(_tmp_2);
            final Map<String, String> _tmpIcon;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpIcon = __stringToStringMapConverter.fromString(_tmp_3);
            final Map<String, List<String>> _tmpLink;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __stringToListOfStringMapConverter.fromString(_tmp_4);
            final Map<String, String> _tmpLabel;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __stringToStringMapConverter.fromString(_tmp_5);
            final boolean _tmpEnableTrustedWebActivity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnableTrustedWebActivity);
            _tmpEnableTrustedWebActivity = _tmp_6 != 0;
            final boolean _tmpEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_7 != 0;
            final Boolean _tmpUseInterstitial;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUseInterstitial)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfUseInterstitial);
            }
            if (_tmp_8 == null) {
              _tmpUseInterstitial = null;
            } else {
              _tmpUseInterstitial = _tmp_8 != 0;
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new ButtonConfigEntityIndexed(_tmpId,_tmpPositionIndex,_tmpIsOptionForCustomization,_tmpIsButtonReplaceable,_tmpIconRes,_tmpDefaultIconResource,_tmpIcon,_tmpLink,_tmpLabel,_tmpEnableTrustedWebActivity,_tmpEnabled,_tmpUseInterstitial,_tmpCategory);
            // As in the toolbar Flow, lastUpdate is filled in after construction because the
            // constructor does not take it.
            _item.setLastUpdate(_cursor.getLong(_cursorIndexOfLastUpdate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, since every emission of this Flow reuses the
      // same query object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of getButtonConfigsForToolbar with the same filter and order; it
  // returns a single snapshot and does not follow later changes.
  @Override
  public List<ButtonConfigEntityIndexed> getButtonConfigsForToolbarSync() {
    final String _sql = "SELECT * FROM button_configs WHERE NOT isOptionForCustomization AND enabled ORDER BY positionIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOptionForCustomization = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptionForCustomization");
      final int _cursorIndexOfIsButtonReplaceable = CursorUtil.getColumnIndexOrThrow(_cursor, "isButtonReplaceable");
      final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
      final int _cursorIndexOfDefaultIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultIconResource");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfEnableTrustedWebActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTrustedWebActivity");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfUseInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "useInterstitial");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final List<ButtonConfigEntityIndexed> _result = new ArrayList<ButtonConfigEntityIndexed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ButtonConfigEntityIndexed _item;
        final Integer _tmpPositionIndex;
        if (_cursor.isNull(_cursorIndexOfPositionIndex)) {
          _tmpPositionIndex = null;
        } else {
          _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final boolean _tmpIsOptionForCustomization;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOptionForCustomization);
        _tmpIsOptionForCustomization = _tmp != 0;
        final boolean _tmpIsButtonReplaceable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsButtonReplaceable);
        _tmpIsButtonReplaceable = _tmp_1 != 0;
        final String _tmpIconRes;
        if (_cursor.isNull(_cursorIndexOfIconRes)) {
          _tmpIconRes = null;
        } else {
          _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
        }
        final Map<String, String> _tmpDefaultIconResource;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDefaultIconResource)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDefaultIconResource);
        }
        _tmpDefaultIconResource = __stringToStringMapConverter.fromString(_tmp_2);
        final Map<String, String> _tmpIcon;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
        }
        _tmpIcon = __stringToStringMapConverter.fromString(_tmp_3);
        final Map<String, List<String>> _tmpLink;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLink);
        }
        _tmpLink = __stringToListOfStringMapConverter.fromString(_tmp_4);
        final Map<String, String> _tmpLabel;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLabel);
        }
        _tmpLabel = __stringToStringMapConverter.fromString(_tmp_5);
        final boolean _tmpEnableTrustedWebActivity;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnableTrustedWebActivity);
        _tmpEnableTrustedWebActivity = _tmp_6 != 0;
        final boolean _tmpEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_7 != 0;
        final Boolean _tmpUseInterstitial;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUseInterstitial)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUseInterstitial);
        }
        if (_tmp_8 == null) {
          _tmpUseInterstitial = null;
        } else {
          _tmpUseInterstitial = _tmp_8 != 0;
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item = new ButtonConfigEntityIndexed(_tmpId,_tmpPositionIndex,_tmpIsOptionForCustomization,_tmpIsButtonReplaceable,_tmpIconRes,_tmpDefaultIconResource,_tmpIcon,_tmpLink,_tmpLabel,_tmpEnableTrustedWebActivity,_tmpEnabled,_tmpUseInterstitial,_tmpCategory);
        _item.setLastUpdate(_cursor.getLong(_cursorIndexOfLastUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the Flow versions, the statement is released right after its single read.
      _statement.release();
    }
  }

  // Returns the id of every row, disabled ones included, in positionIndex order with NULL
  // positions first; a table with no rows gives an empty list.
  @Override
  public List<String> getAllIds() {
    final String _sql = "SELECT id FROM button_configs ORDER BY positionIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter types that must be supplied from outside; both converters this DAO uses
  // are created by its own field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
