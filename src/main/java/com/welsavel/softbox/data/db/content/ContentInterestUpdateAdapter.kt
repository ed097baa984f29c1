/*
 * Binds all eight interest fields into the update and the key once more for the WHERE clause;
 * placeholders are numbered from 1 in column order.
 */
package com.welsavel.softbox.`data`.db.content

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Rewrites every column of the interest row whose key matches the entity's key.
 */
internal class ContentInterestUpdateAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ContentInterestEntity>(database) {
  /**
   * UPDATE OR ABORT backs out just this statement on a constraint failure and raises the error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `content_interests` SET `key` = ?,`enTitle` = ?,`esTitle` = ?,`ptTitle` = ?,`selectable` = ?,`weight` = ?,`contentUrl` = ?,`icon` = ? WHERE `key` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ContentInterestEntity) {
    statement.bindString(1, entity.key)
    statement.bindString(2, entity.enTitle)
    statement.bindString(3, entity.esTitle)
    statement.bindString(4, entity.ptTitle)
    val _tmp: Int = if (entity.selectable) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindDouble(6, entity.weight)
    val _tmpContentUrl: String? = entity.contentUrl
    if (_tmpContentUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpContentUrl)
    }
    statement.bindString(8, entity.icon)
    // Placeholder 9 repeats the key, so SET and WHERE use one value and the row keeps its key.
    statement.bindString(9, entity.key)
  }
}
