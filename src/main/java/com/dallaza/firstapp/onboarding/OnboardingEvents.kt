/*
 * Maps onboarding topic click, removal and addition to the event name string each one carries.
 */
package com.dallaza.firstapp.onboarding

enum class OnboardingEvents(
    val event: String
) {
    TOP_CLICK("sectionbar_onboarding_topic_click"),
    TOP_UNCLICK("sectionbar_onboarding_topic_removed"),
    TOP_ADD("sectionbar_onboarding_topic_added")
}
