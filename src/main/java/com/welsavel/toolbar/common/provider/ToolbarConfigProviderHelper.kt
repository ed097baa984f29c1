/*
 * Turns the toolbar config JSON into a ToolbarConfigModel and then adds to it. Gson, with a Locale
 * adapter, parses the main JSON. A parse error, or a model that is null or fails validate, is
 * logged with the raw JSON and thrown. A valid model with styling gets appStyling built by the
 * styling helper from the colour and theme set JSON. It then records the experiment and variant.
 */
package com.welsavel.toolbar.common.provider

import android.content.Context
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.serialization.LocaleDeserializer
import com.google.gson.GsonBuilder
import com.dallaza.firstapp.posseCommon.Log
import java.util.Locale

class ToolbarConfigProviderHelper(
    private val stylingHelper: ToolbarConfigProviderStylingHelper
) {
    @Throws(Exception::class)
    fun parseConfig(
        context: Context,
        discoverBarConfigJson: String,
        colorSetsJson: String,
        themeSetsJson: String,
        fbExperiment: String,
        fbVariant: String
    ): ToolbarConfigModel {
        val gsonBuilder = GsonBuilder().apply { registerTypeAdapter((Locale::class.java), LocaleDeserializer())
        }
        val gson = gsonBuilder.create()
        // The exception is rethrown after logging, so callers receive the original Gson error.
        val toolbarConfig = try {
            gson.fromJson(discoverBarConfigJson, ToolbarConfigModel::class.java)
        } catch (e: Exception) {
            Log.debug("parseConfig :: discoverBarConfigJson = '$discoverBarConfigJson'")
            Log.warn("parseConfig :: failed to parse config = ${e.message}")
            throw e
        }

        // Gson gives null for empty input, so an empty config string is rejected here with a
        // generic exception.
        if (toolbarConfig == null || !toolbarConfig.validate()) {
            Log.debug("parseConfig :: discoverBarConfigJson = '$discoverBarConfigJson'")
            Log.warn("parseConfig :: failed to parse buttons config")
            throw Exception("failed to parse buttons config")
        }

        // Both hasStyling and a non-null styling are required before styling is built; otherwise
        // appStyling is left as it was.
        if (toolbarConfig.hasStyling()) {
            toolbarConfig.styling?.let { styling ->
               toolbarConfig.appStyling = stylingHelper.defineAppStyling(context, styling, colorSetsJson, themeSetsJson)
            }
        }

        toolbarConfig.setFbExperiment(fbExperiment, fbVariant)

        return toolbarConfig
    }
}
