/*
 * Runs the DAO's prepared statement and builds one ContentEvent per row, reading 14 columns by
 * position. Cursor and statement are released in finally whatever happens.
 */
package com.welsavel.softbox.`data`.db.content

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.welsavel.softbox.`data`.content.ContentEvent
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Maps the rows of the hub content query, keeping its weight order.
 */
internal class ContentEventCallable(
  private val `__db`: ContentDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<ContentEvent>> {
  public override fun call(): List<ContentEvent> {
    val _cursor: Cursor = query(__db.__db, _statement, false)
    try {
      // Indices are the fixed positions of the query's SELECT list.
      val _result: MutableList<ContentEvent> = ArrayList<ContentEvent>(_cursor.getCount())
      // The list is presized from getCount and the loop ends after the last row, so an empty
      // result returns an empty list.
      while (_cursor.moveToNext()) {
        val _tmpName: String = _cursor.getString(0)
        val _tmpId: Long = _cursor.getLong(1)
        val _tmpTitle: String = _cursor.getString(2)
        val _tmpLink: String = _cursor.getString(3)
        val _tmpPreview: String = _cursor.getString(4)
        val _tmpInterestKey: String = _cursor.getString(5)
        val _tmpBrandLogo: String = _cursor.getString(6)
        val _tmpBrandLogoDark: String = _cursor.getString(7)
        val _tmpOwner: String = _cursor.getString(8)
        val _tmpPublishedDate: String = _cursor.getString(9)
        val _tmpLbType: String = _cursor.getString(10)
        // SQLite booleans are integers: 0 gives false and any other value true; column 13 follows
        // the same rule.
        val _tmpPromoCreative: Boolean = _cursor.getInt(11) != 0
        val _tmpImage: String = _cursor.getString(12)
        val _tmpPromote: Boolean = _cursor.getInt(13) != 0
        _result.add(ContentEvent(_tmpName, _tmpId, _tmpTitle, _tmpLink, _tmpPreview, _tmpInterestKey, _tmpBrandLogo, _tmpBrandLogoDark, _tmpOwner, _tmpPublishedDate, _tmpLbType, _tmpPromoCreative, _tmpImage, _tmpPromote))
      }
      return _result
    } finally {
      _cursor.close()
      // release returns the statement to RoomSQLiteQuery's shared pool, so it must not be used
      // after call.
      _statement.release()
    }
  }
}
