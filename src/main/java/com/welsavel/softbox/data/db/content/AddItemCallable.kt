/*
 * Follows the same begin, insert, mark-successful, end sequence for a content item through the
 * DAO's item insertion adapter. An exception skips the success mark, so endTransaction rolls back.
 */
package com.welsavel.softbox.`data`.db.content

import java.util.concurrent.Callable

/**
 * Runs the insert of one ContentItemEntity in its own transaction.
 */
internal class AddItemCallable(
  private val `__db`: ContentDao_Impl,
  private val entity: ContentItemEntity,
) : Callable<Unit> {
  public override fun call() {
    this.`__db`.__db.beginTransaction()
    try {
      this.`__db`.__insertionAdapterOfContentItemEntity.insert(entity)
      this.`__db`.__db.setTransactionSuccessful()
    } finally {
      this.`__db`.__db.endTransaction()
    }
  }
}
