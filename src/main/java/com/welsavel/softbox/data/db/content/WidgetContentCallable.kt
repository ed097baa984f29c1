/*
 * Runs the DAO's statement over content items and builds one WidgetContentEvent per row from 15
 * positional columns, 0 through 14. Cursor and statement are released in finally, even on error.
 */
package com.welsavel.softbox.`data`.db.content

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.welsavel.softbox.`data`.content.WidgetContentEvent
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Maps the rows of one schedule's items, in id order.
 */
internal class WidgetContentCallable(
  private val `__db`: ContentDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<WidgetContentEvent>> {
  public override fun call(): List<WidgetContentEvent> {
    val _cursor: Cursor = query(__db.__db, _statement, false)
    try {
      // Indices are the fixed positions of the query's SELECT list.
      val _result: MutableList<WidgetContentEvent> = ArrayList<WidgetContentEvent>(_cursor.getCount())
      // An empty result returns an empty list; the list is presized from getCount.
      while (_cursor.moveToNext()) {
        // id is column 0, and interestKey sits at 5 between preview and brandLogo though it is
        // read later; each read goes by index, so the order of reads is free.
        val _tmpId: Long = _cursor.getLong(0)
        val _tmpTitle: String = _cursor.getString(1)
        val _tmpSummary: String = _cursor.getString(2)
        val _tmpLink: String = _cursor.getString(3)
        val _tmpPreview: String = _cursor.getString(4)
        val _tmpBrandLogo: String = _cursor.getString(6)
        val _tmpBrandLogoDark: String = _cursor.getString(7)
        val _tmpOwnerUID: String = _cursor.getString(8)
        val _tmpOwner: String = _cursor.getString(9)
        val _tmpPublishedDate: String = _cursor.getString(10)
        val _tmpLbType: String = _cursor.getString(11)
        // 0 maps to false and any other integer to true; promote at 14 follows the same rule.
        val _tmpPromoCreative: Boolean = _cursor.getInt(12) != 0
        val _tmpImage: String = _cursor.getString(13)
        val _tmpInterestKey: String = _cursor.getString(5)
        val _tmpPromote: Boolean = _cursor.getInt(14) != 0
        _result.add(WidgetContentEvent(_tmpId, _tmpTitle, _tmpSummary, _tmpLink, _tmpPreview, _tmpBrandLogo, _tmpBrandLogoDark, _tmpOwnerUID, _tmpOwner, _tmpPublishedDate, _tmpLbType, _tmpPromoCreative, _tmpImage, _tmpInterestKey, _tmpPromote))
      }
      return _result
    } finally {
      _cursor.close()
      // After release the statement belongs to the shared pool and must not be reused.
      _statement.release()
    }
  }
}
