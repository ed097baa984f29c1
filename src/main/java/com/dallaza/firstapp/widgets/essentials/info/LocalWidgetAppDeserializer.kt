/*
 * Builds a LocalWidgetApp from one JSON object by reading each field by name instead of through
 * Gson's reflection.
 */
package com.dallaza.firstapp.widgets.essentials.info

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import java.lang.reflect.Type

class LocalWidgetAppDeserializer : JsonDeserializer<LocalWidgetApp>{
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalWidgetApp {
        // Anything but a JSON object, such as an array or JSON null, fails here with
        // IllegalStateException.
        check(json is JsonObject) {"Not a JSON Object: $json"}

        // Numbers are read as doubles and truncated toward zero, so 3.0 and 3.7 both give 3.
        val id = json["id"].asDouble.toInt()
        // Every key is required: a missing key makes json[...] null and the call throws
        // NullPointerException.
        val appId = json["appId"].asString
        val url = json["url"].asString
        val name = json["name"].asString
        val imageUrl = json["imageUrl"].asString
        val position = json["position"].asDouble.toInt()
        val type = json["type"].asString
        val monetizationType = json["monetizationType"].asString
        val campaignId = json["campaignId"].asString

        return LocalWidgetApp(
            id = id,
            appId = appId,
            url = url,
            name = name,
            imageUrl = imageUrl,
            position = position,
            type = type,
            monetizationType = monetizationType,
            campaignId = campaignId
        )
    }
}
