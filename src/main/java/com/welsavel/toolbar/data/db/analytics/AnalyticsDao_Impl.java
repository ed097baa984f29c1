/*
 * Keeps deferred analytics rows in the deferred_analytics table through Room. saveAnalyticsEntity
 * inserts one row, getAnalyticsEntities reads all rows in id order, and deleteAnalyticsEntity
 * removes one row by id. The constructor builds the insert adapter and the delete statement once,
 * and later calls reuse them. Each write runs in its own transaction, and each method first
 * asserts that it is not inside a suspending transaction.
 */
package com.welsavel.toolbar.data.db.analytics;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEntity> __insertionAdapterOfAnalyticsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnalyticsEntity;

  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEntity = new EntityInsertionAdapter<AnalyticsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the entity's default, into NULL so SQLite assigns the
        // next rowid. For example, new AnalyticsEntity(2, "open", null) gets a fresh id. An entity
        // with id 7 is inserted as 7, and OR ABORT makes that insert fail if a row with id 7
        // already exists.
        return "INSERT OR ABORT INTO `deferred_analytics` (`type`,`name`,`params`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnalyticsEntity entity) {
        statement.bindLong(1, entity.getType());
        statement.bindString(2, entity.getName());
        // params is the only nullable field, so only it is bound as SQL NULL when absent.
        if (entity.getParams() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParams());
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAnalyticsEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM deferred_analytics WHERE id = ?";
      }
    };
  }

  @Override
  public void saveAnalyticsEntity(final AnalyticsEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnalyticsEntity(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally so that later calls can reuse it, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnalyticsEntity.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row deletes nothing, and the affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAnalyticsEntity.release(_stmt);
    }
  }

  @Override
  public List<AnalyticsEntity> getAnalyticsEntities() {
    final String _sql = "SELECT * FROM deferred_analytics ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count, so an empty table gives an empty list, not null.
      final List<AnalyticsEntity> _result = new ArrayList<AnalyticsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpParams = _cursor.isNull(_cursorIndexOfParams) ? null : _cursor.getString(_cursorIndexOfParams);
        _result.add(new AnalyticsEntity(_cursor.getInt(_cursorIndexOfType),
            _cursor.getString(_cursorIndexOfName), _tmpParams, _cursor.getLong(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
