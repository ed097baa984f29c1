/*
 * Declares the sender that EventUtilsImpl hands finished payloads to; send's bundle defaults to
 * null for JSON-only events.
 */
package com.dallaza.firstapp.utils

import android.os.Bundle
import com.google.gson.JsonObject

interface FirebaseEventUtils {
    fun initialize()
    fun send(name: String, payload: JsonObject, bundle: Bundle? = null)
    fun sendWebEvent(name: String, bundleToSend: Bundle)
    fun setDefaults(bundle: Bundle)
    fun tokenChanged(token: String)
}
