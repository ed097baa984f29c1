/*
 * Runs the DAO's shared delete statement for one schedule: it binds the schedule, executes inside
 * a transaction, and hands the statement back in every case.
 */
package com.welsavel.softbox.`data`.db.content

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteAllItemsCallable(
  private val `__db`: ContentDao_Impl,
  private val schedule: String,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = this.`__db`.__preparedStmtOfDeleteAllItems.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, schedule)
    try {
      this.`__db`.__db.beginTransaction()
      try {
        // setTransactionSuccessful is reached only if the delete did not throw; otherwise
        // endTransaction rolls the delete back.
        _stmt.executeUpdateDelete()
        this.`__db`.__db.setTransactionSuccessful()
      } finally {
        this.`__db`.__db.endTransaction()
      }
    } finally {
      this.`__db`.__preparedStmtOfDeleteAllItems.release(_stmt)
    }
  }
}
