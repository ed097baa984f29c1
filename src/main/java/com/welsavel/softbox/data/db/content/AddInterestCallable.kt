/*
 * Calls the DAO's interest insertion adapter between beginTransaction and endTransaction.
 * setTransactionSuccessful is reached only when insert returns, so a throwing insert is rolled
 * back and its exception passes on.
 */
package com.welsavel.softbox.`data`.db.content

import java.util.concurrent.Callable

/**
 * Runs the insert of one ContentInterestEntity in its own transaction.
 */
internal class AddInterestCallable(
  private val `__db`: ContentDao_Impl,
  private val entity: ContentInterestEntity,
) : Callable<Unit> {
  public override fun call() {
    this.`__db`.__db.beginTransaction()
    try {
      this.`__db`.__insertionAdapterOfContentInterestEntity.insert(entity)
      this.`__db`.__db.setTransactionSuccessful()
    } finally {
      this.`__db`.__db.endTransaction()
    }
  }
}
