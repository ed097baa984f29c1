/*
 * Implements ContentDao on top of SoftBoxDB_Impl. Writes and most reads go through
 * CoroutinesRoom.execute with a small Callable that receives this DAO and reaches the database
 * through its __db field. On reads, that Callable maps cursor rows into entities or events. The
 * write helpers, the prepared delete statement and the database are public fields built once in
 * init, because those Callables live in other classes and need them. getTopInterests instead hands
 * a Callable to the invalidation tracker as LiveData, and getContentForToolbar is the one blocking
 * method, running its query on the caller's thread.
 */
package com.welsavel.softbox.data.db.content

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import com.welsavel.softbox.`data`.content.AppContentEvent
import com.welsavel.softbox.`data`.content.ContentEvent
import com.welsavel.softbox.`data`.content.ToolbarContentEvent
import com.welsavel.softbox.`data`.content.WidgetContentEvent
import com.welsavel.softbox.`data`.db.SoftBoxDB_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ContentDao_Impl(
  __db: SoftBoxDB_Impl,
) : ContentDao {
  public val __db: SoftBoxDB_Impl

  /**
   * Built from ContentInterestInsertionAdapter, whose INSERT OR IGNORE skips a conflicting row
   * instead of replacing it.
   */
  public val __insertionAdapterOfContentInterestEntity: EntityInsertionAdapter<ContentInterestEntity>

  public val __insertionAdapterOfContentItemEntity: EntityInsertionAdapter<ContentItemEntity>

  public val __updateAdapterOfContentInterestEntity: EntityDeletionOrUpdateAdapter<ContentInterestEntity>

  /**
   * One compiled statement shared across calls; DeleteAllItemsCallable acquires it, binds the
   * schedule at index 1 and releases it afterwards.
   */
  public val __preparedStmtOfDeleteAllItems: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfContentInterestEntity = ContentInterestInsertionAdapter(__db)
    this.__insertionAdapterOfContentItemEntity = ContentItemInsertionAdapter(__db)
    this.__updateAdapterOfContentInterestEntity = ContentInterestUpdateAdapter(__db)
    ContentInterestDeleteAdapter(__db)
    this.__preparedStmtOfDeleteAllItems = DeleteAllItemsStatement(__db)
  }

  /**
   * The true flag makes CoroutinesRoom run the Callable inside a transaction; the other three
   * write methods below do the same.
   */
  public override suspend fun addInterest(entity: ContentInterestEntity): Unit = CoroutinesRoom.execute(__db, true, AddInterestCallable(this@ContentDao_Impl, entity))

  public override suspend fun updateInterest(entity: ContentInterestEntity): Unit = CoroutinesRoom.execute(__db, true, UpdateInterestCallable(this@ContentDao_Impl, entity))

  public override suspend fun addItem(entity: ContentItemEntity): Unit = CoroutinesRoom.execute(__db, true, AddItemCallable(this@ContentDao_Impl, entity))

  public override suspend fun deleteAllItems(schedule: String): Unit = CoroutinesRoom.execute(__db, true, DeleteAllItemsCallable(this@ContentDao_Impl, schedule))

  /**
   * Reads pass false, so no transaction is opened, and a CancellationSignal so that cancelling the
   * coroutine can cancel the query. This one has no filter and no ORDER BY, so row order is
   * whatever SQLite yields.
   */
  public override suspend fun getInterestsInclusive(): List<ContentInterestEntity> {
    val _statement: RoomSQLiteQuery = acquire("SELECT * FROM content_interests", 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), AllInterestsCallable(this@ContentDao_Impl, _statement))
  }

  /**
   * Keeps rows with selectable exactly 1 and a non-NULL contentUrl, heaviest weight first; for
   * example weights 0.9, 0.2 and 0.5 come back as 0.9, 0.5, 0.2.
   */
  public override suspend fun getInterests(): List<ContentInterestEntity> {
    val _statement: RoomSQLiteQuery = acquire("SELECT * FROM content_interests WHERE content_interests.selectable is 1 and content_interests.contentUrl is not NULL ORDER BY content_interests.weight DESC", 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), ContentInterestsCallable(this@ContentDao_Impl, _statement))
  }

  /**
   * Same filter and order as getInterests, capped by the bound LIMIT. The LiveData re-runs
   * TopInterestsCallable whenever content_interests changes, reusing this one statement, so that
   * Callable does not release it after each run.
   */
  public override fun getTopInterests(): LiveData<List<ContentInterestEntity>> {
    val _statement: RoomSQLiteQuery = acquire("SELECT * FROM content_interests WHERE content_interests.selectable is 1 and content_interests.contentUrl is not NULL ORDER BY content_interests.weight DESC LIMIT ?", 1)
    var _argIndex: Int = 1
    // LIMIT is fixed at 3: with five matching rows only the three heaviest are emitted.
    _statement.bindLong(_argIndex, 3)
    return __db.invalidationTracker.createLiveData(arrayOf("content_interests"), false, TopInterestsCallable(this@ContentDao_Impl, _statement))
  }

  public override suspend fun getInterestById(key: String):
      com.welsavel.softbox.`data`.db.content.ContentInterestEntity? {
    // LIMIT 1 together with ContentInterestByKeyCallable yields the single matching row, or null
    // when the key is absent.
    val _statement: RoomSQLiteQuery = acquire("SELECT * FROM content_interests WHERE `key` = ? LIMIT 1", 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, key)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), ContentInterestByKeyCallable(this@ContentDao_Impl, _statement))
  }

  /**
   * Builds its SQL at runtime because the two NOT IN lists need one placeholder per excluded
   * title; with titles ["A","B"] the tail reads enTitle NOT IN (?,?) AND esTitle NOT IN (?,?) AND
   * content_items.schedule = ?, five arguments in all. A row is dropped if either its English or
   * its Spanish title is in the list, and rows sort by interest weight, then item id.
   */
  public override fun getContentForToolbar(
    schedule: String,
    excludedTitles: List<String>,
  ): ArrayList<ToolbarContentEvent> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("content_interests.enTitle, content_interests.esTitle, content_interests.contentUrl, content_items.id,")
    _stringBuilder.append(" ")
    _stringBuilder.append("title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner,")
    _stringBuilder.append(" ")
    _stringBuilder.append("publishedDate, lbType, promoCreative, image, promote")
    _stringBuilder.append(" ")
    _stringBuilder.append("FROM content_interests")
    _stringBuilder.append(" ")
    _stringBuilder.append("INNER JOIN content_items ON content_interests.key = content_items.interestKey")
    _stringBuilder.append(" ")
    _stringBuilder.append("WHERE enTitle NOT IN (")
    val _inputSize: Int = excludedTitles.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND esTitle NOT IN (")
    val _inputSize_1: Int = excludedTitles.size
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(") AND content_items.schedule = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ")
    _stringBuilder.append("ORDER BY content_interests.weight desc, content_items.id asc")
    val _sql: String = _stringBuilder.toString()
    // Each title is bound twice, once per list, plus the schedule: n titles give 2n + 1 arguments,
    // and an empty list leaves only the schedule at index 1.
    val _argCount: Int = _inputSize + _inputSize_1 + 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in excludedTitles) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    // The second block starts right after the first: for two titles it binds indices 3 and 4, and
    // the schedule then lands at 5.
    _argIndex = 1 + _inputSize
    for (_item_1: String in excludedTitles) {
      _statement.bindString(_argIndex, _item_1)
      _argIndex++
    }
    _argIndex = 1 + _inputSize + _inputSize_1
    _statement.bindString(_argIndex, schedule)
    // Room throws here if a suspending transaction is active, since this blocking query runs
    // directly on the caller's thread.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Positions are fixed by the SELECT list rather than looked up; contentUrl at 2 is selected
      // but never read, and adding or reordering a selected column means renumbering these.
      val _cursorIndexOfEnTitle: Int = 0
      val _cursorIndexOfEsTitle: Int = 1
      val _cursorIndexOfId: Int = 3
      val _cursorIndexOfTitle: Int = 4
      val _cursorIndexOfSummary: Int = 5
      val _cursorIndexOfLink: Int = 6
      val _cursorIndexOfPreview: Int = 7
      val _cursorIndexOfInterestKey: Int = 8
      val _cursorIndexOfBrandLogo: Int = 9
      val _cursorIndexOfBrandLogoDark: Int = 10
      val _cursorIndexOfOwnerUID: Int = 11
      val _cursorIndexOfOwner: Int = 12
      val _cursorIndexOfPublishedDate: Int = 13
      val _cursorIndexOfLbType: Int = 14
      val _cursorIndexOfPromoCreative: Int = 15
      val _cursorIndexOfImage: Int = 16
      val _cursorIndexOfPromote: Int = 17
      val _result: ArrayList<ToolbarContentEvent> = ArrayList<ToolbarContentEvent>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item_2: ToolbarContentEvent
        val _tmpInterestName: String
        // enTitle fills the event's first field and esTitle its second; the constructor below also
        // takes interestKey after image, not in select order.
        _tmpInterestName = _cursor.getString(_cursorIndexOfEnTitle)
        val _tmpInterestTitle: String
        _tmpInterestTitle = _cursor.getString(_cursorIndexOfEsTitle)
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpSummary: String
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary)
        val _tmpLink: String
        _tmpLink = _cursor.getString(_cursorIndexOfLink)
        val _tmpPreview: String
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview)
        val _tmpInterestKey: String
        _tmpInterestKey = _cursor.getString(_cursorIndexOfInterestKey)
        val _tmpBrandLogo: String
        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo)
        val _tmpBrandLogoDark: String
        _tmpBrandLogoDark = _cursor.getString(_cursorIndexOfBrandLogoDark)
        val _tmpOwnerUID: String
        _tmpOwnerUID = _cursor.getString(_cursorIndexOfOwnerUID)
        val _tmpOwner: String
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner)
        val _tmpPublishedDate: String
        _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate)
        val _tmpLbType: String
        _tmpLbType = _cursor.getString(_cursorIndexOfLbType)
        val _tmpPromoCreative: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfPromoCreative)
        _tmpPromoCreative = _tmp != 0
        val _tmpImage: String
        _tmpImage = _cursor.getString(_cursorIndexOfImage)
        val _tmpPromote: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfPromote)
        _tmpPromote = _tmp_1 != 0
        _item_2 = ToolbarContentEvent(_tmpInterestName, _tmpInterestTitle,
            _tmpId, _tmpTitle, _tmpSummary, _tmpLink, _tmpPreview, _tmpBrandLogo,
            _tmpBrandLogoDark, _tmpOwnerUID, _tmpOwner, _tmpPublishedDate, _tmpLbType,
            _tmpPromoCreative, _tmpImage, _tmpInterestKey, _tmpPromote)
        _result.add(_item_2)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Ordered by weight only, so items sharing an interest come back in no guaranteed order; the
   * aliases rename enTitle and weight to interestName and interestWeight in the result.
   */
  public override suspend fun getPersonalizedContent(schedule: String): List<AppContentEvent> {
    val _sql: String = "SELECT content_interests.enTitle as interestName, content_interests.esTitle, content_interests.contentUrl, content_interests.weight as interestWeight, content_items.id, title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner, publishedDate, lbType, promoCreative, image, promote FROM content_interests INNER JOIN content_items ON content_interests.key = content_items.interestKey WHERE content_items.schedule = ? ORDER BY content_interests.weight desc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, schedule)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), PersonalizedContentCallable(this@ContentDao_Impl, _statement))
  }

  /**
   * Reads content_items alone, with no interest join, so items whose interestKey has no matching
   * interest still appear, ordered by id.
   */
  public override suspend fun getContentForWidget(schedule: String): List<WidgetContentEvent> {
    val _sql: String = "SELECT id, title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner, publishedDate, lbType, promoCreative, image, promote FROM content_items WHERE content_items.schedule = ? ORDER BY content_items.id asc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, schedule)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), WidgetContentCallable(this@ContentDao_Impl, _statement))
  }

  /**
   * The bound language picks the title column: 'es' gives esTitle, 'pt' gives ptTitle, and any
   * other value, such as 'en' or 'fr', gives enTitle. Rows whose chosen title is an empty string
   * are dropped. Unlike the other item queries there is no schedule filter, so items of every
   * schedule are returned.
   */
  public override suspend fun getContent(language: String): List<ContentEvent> {
    val _sql: String = "SELECT CASE ? WHEN 'es' THEN content_interests.esTitle WHEN 'pt' THEN content_interests.ptTitle ELSE content_interests.enTitle END AS name, content_items.id, title, link, preview, interestKey, brandLogo, brandLogoDark, owner, publishedDate, lbType, promoCreative, image, promote FROM content_interests INNER JOIN content_items ON content_interests.key = content_items.interestKey WHERE name != '' ORDER BY content_interests.weight desc, content_items.id asc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, language)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), ContentEventCallable(this@ContentDao_Impl, _statement))
  }
}
