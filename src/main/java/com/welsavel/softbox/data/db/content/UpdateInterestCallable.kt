/*
 * The update goes through the update adapter and RoomDatabase held by the given ContentDao_Impl
 * instance.
 */
package com.welsavel.softbox.`data`.db.content

import java.util.concurrent.Callable

/**
 * Runs the update of one ContentInterestEntity in its own transaction.
 */
internal class UpdateInterestCallable(
  private val `__db`: ContentDao_Impl,
  private val entity: ContentInterestEntity,
) : Callable<Unit> {
  public override fun call() {
    this.`__db`.__db.beginTransaction()
    try {
      this.`__db`.__updateAdapterOfContentInterestEntity.handle(entity)
      this.`__db`.__db.setTransactionSuccessful()
    } finally {
      // Runs even if handle throws; without setTransactionSuccessful the update is rolled back.
      this.`__db`.__db.endTransaction()
    }
  }
}
