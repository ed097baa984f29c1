/*
 * Binds only the entity's key to the single placeholder, so other fields never affect which row is
 * deleted, and a key with no row deletes nothing.
 */
package com.welsavel.softbox.`data`.db.content

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Deletes the interest row with the entity's key.
 */
internal class ContentInterestDeleteAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ContentInterestEntity>(database) {
  protected override fun createQuery(): String = "DELETE FROM `content_interests` WHERE `key` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ContentInterestEntity) {
    statement.bindString(1, entity.key)
  }
}
