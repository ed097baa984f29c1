/*
 * Gives the app one logging entry point: each call goes through Timber under the fixed tag
 * "firstapp", and buildFileTree supplies a tree that also writes to files.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context

import java.io.IOException

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
object Log {
    private const val TAG = "firstapp"
    private const val SENSITIVE_LABEL = "[sensitive]"

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String, sensitive: Boolean = false) {
        // The sensitive flag only appends a label, and the message text itself is still logged in
        // full.
        Timber.tag(TAG).d(if (sensitive) "$msg $SENSITIVE_LABEL" else msg)
    }

    @JvmStatic
    @JvmOverloads
    fun info(msg: String, sensitive: Boolean = false) {
        Timber.tag(TAG).i(if (sensitive) "$msg $SENSITIVE_LABEL" else msg)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(msg: String, sensitive: Boolean = false) {
        Timber.tag(TAG).w(if (sensitive) "$msg $SENSITIVE_LABEL" else msg)
    }

    @JvmStatic
    fun error(msg: String, err: Throwable) = Timber.tag(TAG).e(err, msg)

    fun error(msg: String) {
        // A new Throwable is created here so the error carries a stack trace ending in this
        // method.
        error(msg, Throwable(msg))
    }

    @ExcludeFromJacocoGeneratedReport
    @Throws(IOException::class)
    fun buildFileTree(context: Context): Timber.Tree {
        return FileLogTree(context)
    }
}
