package com.welsavel.softbox.`data`.db.content

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The shared delete of one schedule's items, bound with the schedule by DeleteAllItemsCallable.
 */
internal class DeleteAllItemsStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM content_items WHERE schedule = ?"
}
