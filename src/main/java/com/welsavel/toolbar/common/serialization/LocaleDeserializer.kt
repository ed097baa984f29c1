/*
 * Gson deserializer that turns a JSON string into a Locale: a value with an underscore, such as
 * 'en_US', becomes Locale("en", "US"), and anything else goes to Locale.forLanguageTag, so 'zh-CN'
 * parses as a language tag.
 */
package com.welsavel.toolbar.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

/**
 * Incoming locale types can be 'en_US' or 'en' or 'zh-CN', handles those cases.
 */
class LocaleDeserializer : JsonDeserializer<Locale?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Locale? =
        json?.asString?.let { langString ->
            val split = langString.split("_")
            // Parts after the second are dropped, so 'en_US_x' keeps only language and country.
            if (split.size >= 2) {
                Locale(split[0], split[1])
            } else {
                Locale.forLanguageTag(split[0])
            }
        }
}
