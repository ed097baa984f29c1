/*
 * Runs the DAO's join statement and builds one AppContentEvent per row, pairing the item fields
 * with the interest's name, weight and key. Cursor and statement are released in finally.
 */
package com.welsavel.softbox.`data`.db.content

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.welsavel.softbox.`data`.content.AppContentEvent
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Maps the rows of the personalized-content join, keeping the query's weight order.
 */
internal class PersonalizedContentCallable(
  private val `__db`: ContentDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<List<AppContentEvent>> {
  public override fun call(): List<AppContentEvent> {
    val _cursor: Cursor = query(__db.__db, _statement, false)
    try {
      // Indices are the fixed positions of the query's SELECT list.
      val _result: MutableList<AppContentEvent> = ArrayList<AppContentEvent>(_cursor.getCount())
      // An empty result skips the loop and returns an empty list presized from getCount.
      while (_cursor.moveToNext()) {
        // Positions follow the SELECT list, not the order of reads: item fields start at 4, the
        // interest key sits at 9, and columns 1 and 2 are never read.
        val _tmpId: Long = _cursor.getLong(4)
        val _tmpTitle: String = _cursor.getString(5)
        val _tmpSummary: String = _cursor.getString(6)
        val _tmpLink: String = _cursor.getString(7)
        val _tmpPreview: String = _cursor.getString(8)
        val _tmpBrandLogo: String = _cursor.getString(10)
        val _tmpBrandLogoDark: String = _cursor.getString(11)
        val _tmpOwnerUID: String = _cursor.getString(12)
        val _tmpOwner: String = _cursor.getString(13)
        val _tmpPublishedDate: String = _cursor.getString(14)
        val _tmpLbType: String = _cursor.getString(15)
        val _tmpPromoCreative: Boolean = _cursor.getInt(16) != 0
        // promote is column 18 and image is 17; reading them out of order is harmless because each
        // read goes by index.
        val _tmpPromote: Boolean = _cursor.getInt(18) != 0
        val _tmpImage: String = _cursor.getString(17)
        val _tmpInterestKey: String = _cursor.getString(9)
        val _tmpInterestName: String = _cursor.getString(0)
        // Column 3 is read as a Double, the interest weight carried into each event.
        val _tmpInterestWeight: Double = _cursor.getDouble(3)
        _result.add(AppContentEvent(_tmpId, _tmpTitle, _tmpSummary, _tmpLink, _tmpPreview, _tmpBrandLogo, _tmpBrandLogoDark, _tmpOwnerUID, _tmpOwner, _tmpPublishedDate, _tmpLbType, _tmpPromoCreative, _tmpPromote, _tmpImage, _tmpInterestKey, _tmpInterestName, _tmpInterestWeight))
      }
      return _result
    } finally {
      _cursor.close()
      // release puts the query back into RoomSQLiteQuery's shared pool.
      _statement.release()
    }
  }
}
