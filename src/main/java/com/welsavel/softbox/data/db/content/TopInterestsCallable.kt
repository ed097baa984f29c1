/*
 * Produces the list behind the LiveData of getTopInterests, and the invalidation tracker calls it
 * again each time content_interests changes. Each call maps every row into a ContentInterestEntity
 * in the query's order. Unlike the one-shot Callables, it closes only the cursor and keeps the
 * statement bound, so reruns see the same LIMIT. The statement goes back to Room only when the
 * object is finalized.
 */
package com.welsavel.softbox.`data`.db.content

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.ArrayList
import java.util.concurrent.Callable

internal class TopInterestsCallable(
  private val `__db`: ContentDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<ContentInterestEntity>?> {
  /**
   * Declared nullable by the interface but always returns a list, empty when nothing matches.
   */
  public override fun call(): List<ContentInterestEntity> {
    val _cursor: Cursor = query(__db.__db, _statement, false)
    try {
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
      val _cursorIndexOfEnTitle: Int = getColumnIndexOrThrow(_cursor, "enTitle")
      val _cursorIndexOfEsTitle: Int = getColumnIndexOrThrow(_cursor, "esTitle")
      val _cursorIndexOfPtTitle: Int = getColumnIndexOrThrow(_cursor, "ptTitle")
      val _cursorIndexOfSelectable: Int = getColumnIndexOrThrow(_cursor, "selectable")
      val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
      val _cursorIndexOfContentUrl: Int = getColumnIndexOrThrow(_cursor, "contentUrl")
      val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
      val _result: MutableList<ContentInterestEntity> = ArrayList<ContentInterestEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ContentInterestEntity
        val _tmpKey: String
        _tmpKey = _cursor.getString(_cursorIndexOfKey)
        val _tmpEnTitle: String
        _tmpEnTitle = _cursor.getString(_cursorIndexOfEnTitle)
        val _tmpEsTitle: String
        _tmpEsTitle = _cursor.getString(_cursorIndexOfEsTitle)
        val _tmpPtTitle: String
        _tmpPtTitle = _cursor.getString(_cursorIndexOfPtTitle)
        val _tmpSelectable: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfSelectable)
        // Nonzero means true.
        _tmpSelectable = _tmp != 0
        val _tmpWeight: Double
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight)
        val _tmpContentUrl: String?
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl)
        }
        val _tmpIcon: String
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
        _item = ContentInterestEntity(_tmpKey, _tmpEnTitle, _tmpEsTitle, _tmpPtTitle,
            _tmpSelectable, _tmpWeight, _tmpContentUrl, _tmpIcon)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is kept here because the next invalidation reruns call() with it.
      _cursor.close()
    }
  }

  /**
   * Runs when the garbage collector finalizes this object, the only point at which the statement
   * is released.
   */
  protected fun finalize() {
    _statement.release()
  }
}
