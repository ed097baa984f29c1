/*
 * Lets Room keep a string-to-string map in one text column by turning it into JSON with Gson and
 * back, with null passing through unchanged both ways.
 */
package com.welsavel.toolbar.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringToStringMapConverter {
    @TypeConverter
    fun fromMap(map: Map<String, String>?): String? {
        return map?.let { Gson().toJson(map) }
    }

    @TypeConverter
    fun fromString(value: String?): Map<String, String>? {
        if (value == null) return null
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, mapType)
    }
}
