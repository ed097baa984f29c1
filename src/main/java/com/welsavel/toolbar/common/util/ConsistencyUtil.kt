/*
 * Runs a lambda and turns any Exception into a fallback value: null for the generic and string
 * variants, false for the Boolean one, and nothing for the Unit one. Every failure is logged as a
 * warning and, when logToCrashlytics is true, also recorded to Crashlytics. Errors that are not
 * Exceptions still propagate. A null returned by the operation itself cannot be told apart from a
 * failure.
 */
package com.welsavel.toolbar.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.posseCommon.Log

import kotlin.jvm.JvmStatic

object ConsistencyUtil {

    @JvmStatic
    @JvmOverloads
    fun <T> safelyPerformGenericOperation(
        logToCrashlytics: Boolean,
        customLog: String? = null,
        operation: () -> T
    ): T? {
        try {
            return operation()
        } catch (exception: Exception) {
            handleExceptionByDefault(
                exception = exception,
                customLog = customLog,
                logToCrashlytics = logToCrashlytics
            )
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun safelyPerformBooleanOperation(
        logToCrashlytics: Boolean,
        customLog: String? = null,
        operation: () -> Boolean
    ): Boolean {
        try {
            return operation()
        } catch (exception: Exception) {
            handleExceptionByDefault(
                exception = exception,
                customLog = customLog,
                logToCrashlytics = logToCrashlytics
            )
        }
        return false
    }

    @JvmStatic
    @JvmOverloads
    fun safelyPerformOperation(
        logToCrashlytics: Boolean,
        customLog: String? = null,
        operation: () -> Unit
    ) {
        try {
            operation()
        } catch (exception: Exception) {
            handleExceptionByDefault(
                exception = exception,
                customLog = customLog,
                logToCrashlytics = logToCrashlytics
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun safelyPerformStringOperation(
        logToCrashlytics: Boolean,
        customLog: String? = null,
        operation: () -> String?
    ): String? {
        try {
            return operation()
        } catch (exception: Exception) {
            handleExceptionByDefault(
                exception = exception,
                customLog = customLog,
                logToCrashlytics = logToCrashlytics
            )
        }

        return null
    }

    private fun handleExceptionByDefault(
        exception: Exception, customLog: String?, logToCrashlytics: Boolean
    ) {
        // customLog replaces the exception message rather than adding to it; when both are null,
        // the logged text is the string "null".
        Log.warn("${customLog ?: exception.message}")
        // Crashlytics is reached only when asked, so callers choose which failures are reported.
        if (logToCrashlytics) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
