/*
 * Keeps the user's preferred content categories as a string list in Settings.preferences and reads
 * category metadata from the content_categories JSON in the remote config. Each change to the
 * preferred list reads the stored list, edits a copy and writes it back with apply. The mandatory
 * and unused lists walk the config keys and look up each entry through getCat. categoryString
 * reads through a holder the caller passes in, while the other lookups use PosseConfig directly.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.dallaza.firstapp.R
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

object ContentCategories {
    private const val PREF_PREFERRED_CATEGORIES = "preferred_categories"
    private const val FIREBASE_CONTENT_CATEGORIES = "content_categories"
    fun addPreferredCategory(category: String) {
        getPreferredCategories().let {
            // A category already present is skipped, so the stored list never gains a duplicate
            // this way.
            if (!it.contains(category)) {
                val list = it.toMutableList()
                list.add(category)
                Settings.preferences.edit().putListOfStrings(
                    PREF_PREFERRED_CATEGORIES,
                    list
                ).apply()
            }
        }
    }

    fun categoryString(category: String, posseConfigHolder: PosseConfigHolder): String {
        // Unlike getCat, this throws when the category or its name is missing: getJSONObject fails
        // on a missing entry, and the cast fails on a name that is not a string.
        return posseConfigHolder.getJsonObject(FIREBASE_CONTENT_CATEGORIES)
            .getJSONObject(category)
            .get("name") as String
    }

    fun getPreferredCategories(): List<String> {
        val preferences = Settings.preferences
        return Settings.preferences.getListOfStrings(PREF_PREFERRED_CATEGORIES)
    }

    fun removePreferredCategory(category: String) {
        getPreferredCategories().let {
            if (it.contains(category)) {
                val list = it.toMutableList()
                list.remove(category)
                Settings.preferences.edit().putListOfStrings(
                    PREF_PREFERRED_CATEGORIES,
                    list
                ).apply()
            }
        }
    }

    /**
     * The category's entry in content_categories ({name, link, mandatory, suggested}), or null
     * when the config has none for it.
     */
    fun getCat(category: String): CategoryEntity? =
        PosseConfig.getJsonObject(FIREBASE_CONTENT_CATEGORIES).optJSONObject(category)?.let {
            // Missing fields fall back to the opt defaults: an empty string, false and 0.
            CategoryEntity.Default(
                it.optString("name"),
                it.optString("link"),
                it.optBoolean("mandatory"),
                it.optInt("suggested"),
            )
        }

    /**
     * Returns every key, including keys whose entry is not a JSON object.
     */
    private fun allCategories(): List<String> =
        PosseConfig.getJsonObject(FIREBASE_CONTENT_CATEGORIES).keys().asSequence().toList()

    /**
     * Categories every user gets, in config order; they lead the list and can't be removed.
     */
    fun mandatoryCategories(): List<String> = allCategories().filter { getCat(it)?.mandatory == true }

    /**
     * Categories neither mandatory nor preferred, in config order.
     */
    fun getUnusedCategories(): List<String> {
        val preferred = getPreferredCategories()
        // A key without an object entry makes getCat return null, so it counts as not mandatory
        // and is listed when it isn't preferred.
        return allCategories().filter { it !in preferred && getCat(it)?.mandatory != true }
    }

    /**
     * Replaces the preferred categories, keeping the given order.
     */
    fun updateCategories(categories: List<String>) {
        // The list is stored exactly as given, so any duplicates or mandatory categories in it are
        // kept.
        Settings.preferences.edit().putListOfStrings(PREF_PREFERRED_CATEGORIES, categories).apply()
    }

    /**
     * The drawable named ic_<category>, or the settings icon when there is none.
     */
    fun getIcon(context: Context, category: String): Drawable? {
        // getIdentifier returns 0 when no drawable has that name; for example, the category news
        // looks up ic_news and falls back if that drawable is absent.
        val id = context.resources.getIdentifier("ic_$category", "drawable", context.packageName)
        return ResourcesCompat.getDrawable(
            context.resources,
            if (id != 0) id else R.drawable.icon_settings_selector,
            null
        )
    }
}
