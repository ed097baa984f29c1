/*
 * Sends Timber log calls into text files through java.util.logging. The constructor builds a
 * private Logger, attaches an appending FileHandler under the files directory's log folder, and
 * prepares a date format. Each log call maps the Android priority to a Level and builds a line
 * from a cached timestamp, a priority letter, the tag and the message. The Logger's formatter then
 * writes that line unchanged.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

import timber.log.Timber

/**
 * [Timber.Tree] implementation that appends log lines to files named filelog%g.txt
 * in the "log" directory under the app's files directory.
 */

@ExcludeFromJacocoGeneratedReport
internal class FileLogTree @Throws(IOException::class) constructor(context: Context) : Timber.DebugTree() {
    companion object {
        private const val LOGGER_NAME = "FileLogTree"
        private const val LOG_DIR = "log"
        private const val LOG_PATH = "/log/filelog%g.txt"
    }

    private val logger: FileLogger = FileLogger()
    private val prioPrefixes: Array<String>
    private val dateFormat: SimpleDateFormat
    /**
     * Millisecond of the cached timestamp, read and written only under the lock in format.
     */
    @Volatile private var prevTs: Long = 0
    @Volatile private var prevDateTimeString: String

    init {
        logger.level = Level.ALL
        if (logger.handlers.isEmpty()) {
            val filesDir: File = context.filesDir
            val absPath: String = filesDir.absolutePath
            val logDir = File(absPath, LOG_DIR)
            // If the log folder cannot be created, no FileHandler is attached.
            if (logDir.isDirectory || logDir.mkdir()) {
                val fileName = absPath + LOG_PATH
                // %g is the java.util.logging generation number, and true appends to an existing
                // file instead of truncating it.
                logger.addHandler(FileHandler(fileName, true).apply { formatter = FileFormatter() })
            }
        }

        // Indexed by priority: 0:? 1:? 2:V 3:D 4:I 5:W 6:E 7:WTF
        prioPrefixes = arrayOf("?/", "?/", "V/", "D/", "I/", "W/", "E/", "WTF/")

        dateFormat = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US).apply {
            // Resets the cached process-wide default zone so the getDefault below reads the
            // current system zone.
            TimeZone.setDefault(null)
            timeZone = TimeZone.getDefault()
        }
        prevDateTimeString = ""
    }

    class FileLogger : Logger(LOGGER_NAME, null)
    class FileFormatter : Formatter() {
        override fun format(record: LogRecord): String = record.message
    }

    private fun format(priority: Int, tag: String?, message: String): String {
        val time = System.currentTimeMillis()
        // SimpleDateFormat is not thread-safe, so formatting and the cache update share one lock;
        // two calls in the same millisecond reuse the first string.
        val timeStr = synchronized(dateFormat) {
            if (prevTs != time) {
                prevTs = time
                prevDateTimeString = dateFormat.format(Date(time))
            }
            prevDateTimeString
        }

        // Example: priority 4, tag "Net", message "up" gives "MM-dd HH:mm:ss:SSS I/Net: up" plus a
        // newline.
        return "$timeStr ${prioPrefixes[priority]}${tag.orEmpty()}: $message\n"
    }

    private fun fromPriorityToLevel(androidPriority: Int): Level {
        return when(androidPriority) {
            // The logger level is ALL, so no mapped level is filtered out; 6 and 7 both become
            // SEVERE, and unknown values become FINEST.
            2 -> Level.FINER
            3 -> Level.FINE
            4 -> Level.INFO
            5 -> Level.WARNING
            6,
            7 -> Level.SEVERE
            else -> Level.FINEST
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level: Level = fromPriorityToLevel(priority)
        val msg: String = format(priority, tag, message)
        logger.log(level, msg)
        if (t != null) {
            logger.log(level,"", t)
        }
    }
}
