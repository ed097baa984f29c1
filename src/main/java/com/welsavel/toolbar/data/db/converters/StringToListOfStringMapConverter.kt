/*
 * Lets Room keep a map of strings to string lists in one text column by turning it into JSON with
 * Gson and back, with null passing through unchanged both ways.
 */
package com.welsavel.toolbar.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringToListOfStringMapConverter {
    @TypeConverter
    fun fromMap(map: Map<String, List<String>>?): String? {
        return map?.let { Gson().toJson(map) }
    }

    @TypeConverter
    fun fromString(value: String?): Map<String, List<String>>? {
        if (value == null) return null
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose to erasure.
        val mapType = object : TypeToken<Map<String, List<String>>>() {}.type
        return Gson().fromJson(value, mapType)
    }
}
