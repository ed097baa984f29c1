/*
 * Builds the AppStyling for a config. The colour and theme set JSON are each parsed into a map
 * keyed by set name, and the names in Styling pick one entry from each map. The outline and font
 * fields are copied across, and the UI mode comes from stored preferences. Parsing never throws:
 * blank or malformed JSON gives a null map, and so a null colour or theme set.
 */
package com.welsavel.toolbar.common.provider

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.model.config.styling.ColorSet
import com.welsavel.toolbar.common.model.config.styling.Styling
import com.welsavel.toolbar.common.model.config.styling.ThemeSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.posseCommon.Log
import java.lang.reflect.Type

class ToolbarConfigProviderStylingHelper (private val preferencesProvider: PreferencesProvider) {
    fun defineAppStyling(
        context: Context,
        styling: Styling,
        colorSetsJson: String,
        themeSetsJson: String
    ) : AppStyling {
        val colorSets = parseColorSets(colorSetsJson)
        val themeSets = parseThemeSets(themeSetsJson)
        // A name that is not in the map also gives null. For example, colorSet "dark" with only
        // "light" defined yields a null colour set.
        return AppStyling(
            colorSets?.get(styling.colorSet),
            themeSets?.get(styling.themeSet),
            styling.buttonOutline,
            styling.buttonOutlineOs12,
            styling.font,
            uiMode = preferencesProvider.getUiMode(context)
        )
    }

    @VisibleForTesting
    fun parseColorSets(colorSetsJsonStr: String) : Map<String, ColorSet>? {
        // Blank input returns null without calling Gson.
        if (colorSetsJsonStr.isBlank()) {return null}
        // The TypeToken keeps the generic map type, so Gson builds ColorSet values instead of
        // plain maps.
        val colorMapType: Type = object : TypeToken<Map<String, ColorSet>>() {}.type
        return try {
            Gson().fromJson<Map<String, ColorSet>>(
                colorSetsJsonStr, colorMapType
            )
        } catch (e: Exception) {
            Log.error("parseColorSets :: failed to parse colorSets = ${e.message}")
            null
        }
    }

    @VisibleForTesting
    fun parseThemeSets(themeSetsJsonStr: String) : Map<String, ThemeSet>? {
        if (themeSetsJsonStr.isBlank()) {return null}
        // Same approach as parseColorSets, but with ThemeSet values.
        val themeMapType: Type = object : TypeToken<Map<String, ThemeSet>>() {}.type
        return try {
            Gson().fromJson<Map<String, ThemeSet>>(
                themeSetsJsonStr, themeMapType
            )
        } catch (e: Exception) {
            // A malformed theme set leaves only the theme set null; the colour set is parsed
            // separately and is not affected.
            Log.error("parseThemeSets :: failed to parse themeSets = ${e.message}")
            null
        }
    }
}
