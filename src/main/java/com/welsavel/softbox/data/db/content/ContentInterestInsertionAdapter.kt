/*
 * Tells Room how to write one ContentInterestEntity: the INSERT text, and the binding of each
 * field to its placeholder, numbered 1 to 8 in column order.
 */
package com.welsavel.softbox.`data`.db.content

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class ContentInterestInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<ContentInterestEntity>(database) {
  /**
   * OR IGNORE makes a conflicting insert do nothing, leaving the stored row as it was.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `content_interests` (`key`,`enTitle`,`esTitle`,`ptTitle`,`selectable`,`weight`,`contentUrl`,`icon`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ContentInterestEntity) {
    statement.bindString(1, entity.key)
    statement.bindString(2, entity.enTitle)
    statement.bindString(3, entity.esTitle)
    statement.bindString(4, entity.ptTitle)
    // Booleans are stored as 1 or 0.
    val _tmp: Int = if (entity.selectable) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindDouble(6, entity.weight)
    val _tmpContentUrl: String? = entity.contentUrl
    // A null contentUrl is written as SQL NULL.
    if (_tmpContentUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpContentUrl)
    }
    statement.bindString(8, entity.icon)
  }
}
