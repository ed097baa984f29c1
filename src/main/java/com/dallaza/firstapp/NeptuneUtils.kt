package com.dallaza.firstapp

import android.os.Bundle
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.posseCommon.Log
import java.util.zip.InflaterInputStream

object NeptuneUtils {
    val gson = Gson()

    /**
     * Creates a Bundle from a Map<String, Any> by determining the proper selector method
     * for setting the values within the Bundle.
     */
    fun Map<String, Any>.mapToBundle(gson: Gson): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            // Any type not listed, such as Float or Short, is logged and left out of the Bundle.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Map<*, *>, is List<*> -> {
                    // Nested maps and lists are stored as JSON text, so listOf(1, 2) becomes the
                    // string "[1,2]".
                    val json = gson.toJson(value)
                    bundle.putString(key, json)
                }
                else -> Log.error("Unsupported type, Key: $key - Type: ${value::class.java.simpleName}")
            }
        }
        return bundle
    }

    // Parses a JSON object whose values may be of any type
    fun deserializeAbstractJavascriptExtraPayload(payload: String): Map<String, Any> {
        // Gson maps every JSON number to Double here, so 3 comes back as 3.0 and takes the
        // putDouble branch of mapToBundle.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(payload, type)
    }

    // Restores a payload field sent compressed (zlib, then Base64), as named by zipFields
    fun inflate(value: String): String =
        InflaterInputStream(Base64.decode(value, Base64.DEFAULT).inputStream()).reader().use { it.readText() }

    // Parses a JSON object whose values are all strings
    fun deserializeJavascriptExtraPayload(payload: String): Map<String, String> {
        val type = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(payload, type)
    }
}
