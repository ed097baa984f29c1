/*
 * Looks up at most one interest with a prepared Room query and turns the first row, if any, into a
 * ContentInterestEntity. getInterestById binds the key and LIMIT 1, so only the first row is ever
 * read. The cursor and statement are freed when call() ends, whatever the outcome.
 */
package com.welsavel.softbox.`data`.db.content

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class ContentInterestByKeyCallable(
  private val `__db`: ContentDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<ContentInterestEntity?> {
  public override fun call(): ContentInterestEntity? {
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
      val _result: ContentInterestEntity?
      if (_cursor.moveToFirst()) {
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
        // Any nonzero stored value maps to true.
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
        _result = ContentInterestEntity(_tmpKey, _tmpEnTitle, _tmpEsTitle, _tmpPtTitle,
            _tmpSelectable, _tmpWeight, _tmpContentUrl, _tmpIcon)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Releasing the statement hands it back to Room, so this instance must not be called again.
      _cursor.close()
      _statement.release()
    }
  }
}
