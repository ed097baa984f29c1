/*
 * Names the preferences files that clearSharedPreferences clears one by one; any file missing here
 * survives a full wipe.
 */
package com.dallaza.firstapp.storage

internal enum class PreferencesFiles(val file: String) {
    TOS("tos"),
    DARK_THEME("DarkTheme"),
    DEVICE("device"),
    ONBOARDING("onboarding"),
    VIEWED_PREFERENCES("viewedPreferences"),
    SETTINGS_TOPICS("settings_topics"),
    FSD_CONTENT("fsd_content"),
    SECRET_PAGE("secret_page"),
    PISTACHIO("PistachioPrefs")
}
