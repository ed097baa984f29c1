/*
 * Binds the 16 item fields to the insert by position, in the column order of its statement, with
 * nullable text going through bindNullable.
 */
package com.welsavel.softbox.`data`.db.content

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Binds a ContentItemEntity to the insert; an id of 0 becomes NULL, so SQLite assigns the next id.
 */
internal class ContentItemInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<ContentItemEntity>(database) {
  /**
   * INSERT OR REPLACE removes any row holding the same id before inserting, so saving an item
   * whose id already exists overwrites that row.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `content_items` (`schedule`,`interestKey`,`title`,`summary`,`link`,`preview`,`brandLogo`,`brandLogoDark`,`ownerUID`,`owner`,`publishedDate`,`lbType`,`promoCreative`,`image`,`promote`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
    statement.bindString(1, entity.schedule)
    bindNullable(statement, 2, entity.interestKey)
    bindNullable(statement, 3, entity.title)
    statement.bindString(4, entity.summary)
    bindNullable(statement, 5, entity.link)
    bindNullable(statement, 6, entity.preview)
    bindNullable(statement, 7, entity.brandLogo)
    bindNullable(statement, 8, entity.brandLogoDark)
    statement.bindString(9, entity.ownerUID)
    statement.bindString(10, entity.owner)
    statement.bindString(11, entity.publishedDate)
    statement.bindString(12, entity.lbType)
    statement.bindLong(13, if (entity.promoCreative) 1L else 0L)
    statement.bindString(14, entity.image)
    statement.bindLong(15, if (entity.promote) 1L else 0L)
    // E.g. id 0 gives NULL and a fresh id; id 7 replaces row 7 if it exists, else is inserted as
    // 7.
    statement.bindLong(16, entity.id)
  }

  /**
   * Used for the six columns the table allows NULL in; a null value is stored as SQL NULL, not as
   * a string.
   */
  private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindString(index, value)
    }
  }
}
