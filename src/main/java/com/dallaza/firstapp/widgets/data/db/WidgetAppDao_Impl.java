/*
 * Room data access for the apps table, storing StiApp rows and reading them back as LocalWidgetApp
 * objects. Each method wraps its work in a Callable passed to CoroutinesRoom.execute, so the
 * Kotlin caller suspends while the database runs it. insert and delete pass true to run inside a
 * transaction. select and countAll pass false plus a CancellationSignal. The insertion adapter and
 * the delete statement are built once in the constructor and reused by every call, and reads
 * return rows ordered by position.
 */
package com.dallaza.firstapp.widgets.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallaza.firstapp.widgets.data.db.entity.StiApp;
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class WidgetAppDao_Impl implements WidgetAppDao {
  private final RoomDatabase __db;

  // Turns each StiApp into one execution of the INSERT built below, reusing the compiled statement
  // across the list.
  private final EntityInsertionAdapter<StiApp> __insertionAdapterOfStiApp;

  // Shared compiled DELETE; each use must pair acquire with release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WidgetAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStiApp = new EntityInsertionAdapter<StiApp>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a row that clashes on a key fails the batch.
        return "INSERT OR ABORT INTO `apps` (`id`,`appId`,`url`,`name`,`imageUrl`,`position`,`type`,`monetizationType`,`campaignId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery: 1 is id, 6 is
      // position, 9 is campaignId. bindString rejects null, so each text getter must return a
      // value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StiApp entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getAppId());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getName());
        statement.bindString(5, entity.getImageUrl());
        statement.bindLong(6, entity.getPosition());
        statement.bindString(7, entity.getType());
        statement.bindString(8, entity.getMonetizationType());
        statement.bindString(9, entity.getCampaignId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause every row in apps is removed.
        final String _query = "DELETE FROM apps";
        return _query;
      }
    };
  }

  // The whole list goes in under one transaction. If any row fails, the exception skips
  // setTransactionSuccessful and endTransaction rolls back, so no row from the list is kept. An
  // empty list commits with no change.
  @Override
  public Object insert(final List<StiApp> articles, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStiApp.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object select(final Continuation<? super List<LocalWidgetApp>> continuation) {
    // Ascending by position; rows sharing a position come back in no set order.
    final String _sql = "SELECT * FROM apps ORDER BY position";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalWidgetApp>>() {
      @Override
      @NonNull
      public List<LocalWidgetApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMonetizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "monetizationType");
          final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
          // Sized to the row count so filling never regrows the list; an empty table gives an
          // empty list, not null.
          final List<LocalWidgetApp> _result = new ArrayList<LocalWidgetApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalWidgetApp _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMonetizationType;
            _tmpMonetizationType = _cursor.getString(_cursorIndexOfMonetizationType);
            final String _tmpCampaignId;
            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
            // Arguments follow the table's column order, e.g. position is passed sixth, as in the
            // insert binding.
            _item = new LocalWidgetApp(_tmpId,_tmpAppId,_tmpUrl,_tmpName,_tmpImageUrl,_tmpPosition,_tmpType,_tmpMonetizationType,_tmpCampaignId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, closing the cursor and returning the pooled
          // RoomSQLiteQuery.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countAll(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM apps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table (value 0), so the else branch only
          // covers a cursor with no rows at all.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to an int or String, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
