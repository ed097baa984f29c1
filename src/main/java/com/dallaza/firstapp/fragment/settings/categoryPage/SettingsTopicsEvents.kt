package com.dallaza.firstapp.fragment.settings.categoryPage

/**
 * Events of the settings categories page, one per topic added to or removed from the chosen list.
 */
enum class SettingsTopicsEvents(
    val event: String
) {
    SECTION_SETTINGS_TOPIC_ADDED("sectionbar_settings_topic_added"),
    SECTION_SETTINGS_TOPIC_REMOVED("sectionbar_settings_topic_removed")
}
