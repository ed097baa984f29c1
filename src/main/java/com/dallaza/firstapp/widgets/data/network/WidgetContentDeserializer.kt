/*
 * Builds a WidgetContentResponse from the JSON object's "data" array, keeping array order. Items
 * whose "type" is "creative" become CreativeApiModel, items whose type is "article" become
 * ArticleApiModel, and items of any other type are skipped. An exception while reading stops the
 * loop but keeps the items added so far. Malformed input therefore gives a partial or empty list
 * instead of an error.
 */
package com.dallaza.firstapp.widgets.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dallaza.firstapp.widgets.data.network.entity.WidgetContentResponse
import com.dallaza.firstapp.widgets.domain.entity.ArticleApiModel
import com.dallaza.firstapp.widgets.domain.entity.CreativeApiModel
import java.lang.reflect.Type

class WidgetContentDeserializer : JsonDeserializer<WidgetContentResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WidgetContentResponse {
        val items = mutableListOf<Any>()
        try {
            // A missing "data" array leaves the list empty. For example, items typed creative,
            // video and article give two entries.
            json.asJsonObject.getAsJsonArray(KEY_DATA)?.forEach { element ->
                when (element.asJsonObject.get(KEY_TYPE).asString) {
                    "creative" -> items.add(
                        context.deserialize(
                            element,
                            CreativeApiModel::class.java
                        )
                    )

                    "article" -> items.add(
                        context.deserialize(
                            element,
                            ArticleApiModel::class.java
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

        return WidgetContentResponse(data = items)
    }

    private companion object {
        private const val KEY_DATA = "data"
        private const val KEY_TYPE = "type"
    }
}
