/*
 * Covers two stores of content choices. TopicUtilsImpl loads topic tabs from the settings-topics
 * preferences and splits them into current and other topics. makeSelection swaps one topic and
 * keeps the change, so a freshly built instance loads the swap. ContentCategories is a shared
 * object of preferred categories, with mandatory and unused lists derived around them.
 */
package com.dallaza.firstapp.utils

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory
import com.dallaza.firstapp.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class TopicsAndCategoriesTest {
    // built as the component builds it for MainWebActivity
    private fun topicUtils() = TopicUtilsImpl(appComponent().bindEventUtilsProvider.of(),
        PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory.provideSettingsTopicsPreferences(
            ApplicationProvider.getApplicationContext<PosseApplication>()))

    @Test
    fun splitsTheTopicTabsAndKeepsTheUsersChoice() {
        val topics = topicUtils().apply { load() }
        // The LiveData lists are read only after the main looper has run.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("news", "sports", "entertainment", "games"), topics.currentTopics.value!!.map { it.tag })
        assertEquals(listOf("weather"), topics.otherTopics.value!!.map { it.tag })

        // Slot 1 held sports, so putting weather there moves sports to the other topics, as the
        // second load shows.
        assertTrue(topics.makeSelection(1, "weather"))
        val again = topicUtils().apply { load() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("news", "weather", "entertainment", "games"), again.currentTopics.value!!.map { it.tag })
        assertEquals(listOf("sports"), again.otherTopics.value!!.map { it.tag })
    }

    @Test
    fun keepsThePreferredContentCategories() {
        val categories = ContentCategories
        // ContentCategories is a shared object, so it is reset before its lists are checked.
        categories.updateCategories(emptyList())
        categories.addPreferredCategory("games")
        // Adding games twice still leaves one entry.
        categories.addPreferredCategory("games")
        assertEquals(listOf("games"), categories.getPreferredCategories())
        assertEquals(listOf("news"), categories.mandatoryCategories())
        // Unused means neither mandatory nor preferred: news and games are out, leaving sports and
        // entertainment.
        assertEquals(listOf("sports", "entertainment"), categories.getUnusedCategories())
        // categoryString gives the display name, so sports becomes Sports.
        assertEquals("Sports", categories.categoryString("sports", ApplicationProvider.getApplicationContext<PosseApplication>().posseConfigHolder))
        categories.removePreferredCategory("games")
        assertEquals(emptyList<String>(), categories.getPreferredCategories())
    }
}
