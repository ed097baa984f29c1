/*
 * Loads a map from widget id to WidgetInfo, stored as a serialized byte array in an app-private
 * file, and answers id lookups from it. The file is read once, when the object is first used. The
 * read is synchronized, and the result is kept in a volatile field so every thread sees the loaded
 * map.
 */
package com.dallaza.firstapp.widget

import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.fromByteArray
import com.dallaza.firstapp.posseCommon.Log
import java.io.InvalidClassException

object WidgetManifest {
    private const val storeName = "widgetManifest"

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    private fun readManifest(): Map<Int, WidgetInfo> = with(PosseApplication.applicationContext()) {
        // Starting empty means a missing, empty or unreadable file all give no entries.
        var wm: Map<Int, WidgetInfo> = emptyMap()
        getFileStreamPath(storeName)?.let { file ->
            if (file.exists()) {
                openFileInput(storeName).use { stream ->
                    try {
                        Log.debug("[WIDGET] reading manifest")
                        stream.readBytes().let { bytes ->
                            if (bytes.isNotEmpty()) wm = bytes.fromByteArray() as Map<Int, WidgetInfo>
                        }
                    } catch (_: InvalidClassException) {
                        // A serialized class that no longer matches is logged at debug level only,
                        // and the map stays empty.
                        Log.debug("[WIDGET] legacy manifest found")
                    } catch (ex: Exception) {
                        Log.error("[WIDGET] problem reading manifest: ${ex.message}", ex)
                    }
                }
            }
        }
        wm
    }

    @Volatile
    private var manifest = readManifest()

    /**
     * Returns null for any id that is not in the loaded map.
     */
    fun getWidgetInfo(appWidgetId: Int): WidgetInfo? = manifest[appWidgetId]
}
