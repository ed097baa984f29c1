package com.dallaza.firstapp.utils

import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

object ContentCategories {
    private const val PREF_PREFERRED_CATEGORIES = "preferred_categories"
    private const val FIREBASE_CONTENT_CATEGORIES = "content_categories"
    fun addPreferredCategory(category: String) {
        getPreferredCategories().let {
            // Skipping existing entries keeps the stored list free of duplicates. apply() writes
            // asynchronously.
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

    /**
     * Throws if the category or its "name" is missing, or if "name" is not a string.
     */
    fun categoryString(category: String, posseConfigHolder: PosseConfigHolder): String {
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
            // Nothing is written when the category is absent.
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
}
