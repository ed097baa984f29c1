package app.common.util

import com.dallaza.firstapp.posseCommon.Log

/**
 * The older logging front of the auth providers and settings pages; it writes through [Log].
 */
object Logger {
    @JvmStatic
    fun log(msg: String) = Log.info(msg)

    @JvmStatic
    fun log(msg: String, err: Throwable) = Log.error(msg, err)

    @JvmStatic
    fun logDebug(msg: String) = Log.debug(msg)
}
