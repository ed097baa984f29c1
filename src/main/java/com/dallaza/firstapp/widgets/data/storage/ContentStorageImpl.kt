/*
 * Stores widget content in shared preferences as two Gson JSON strings, one for articles and one
 * for creatives. saveContent splits a mixed list by type and writes each part synchronously.
 * getContent reads both parts back, merges them and groups them by runtime class. Read failures
 * fall back to empty lists, so a missing or unreadable key counts as no content.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.widgets.domain.entity.WidgetArticle
import com.dallaza.firstapp.widgets.domain.entity.WidgetContent
import com.dallaza.firstapp.widgets.domain.entity.WidgetCreative
import com.dallaza.firstapp.widgets.domain.storage.ContentStorage
import javax.inject.Inject
import timber.log.Timber

/**
 * A class responsible for storing widget content: articles and creatives.
 */
class ContentStorageImpl @Inject constructor(
    private val gson: Gson,
    private val preferences: SharedPreferences
) : ContentStorage {

    companion object {
        const val KEY_ARTICLES = "key_articles"
        const val KEY_CREATIVES = "key_creatives"
    }

    /**
     * The list is parsed again on every access. If parsing throws, or yields null so that the !!
     * throws, the catch returns an empty list.
     */
    private val articles: List<WidgetArticle>
        get() = try {
            gson.fromJson<List<WidgetArticle>>(
                preferences.getString(KEY_ARTICLES, ""),
                object : TypeToken<List<WidgetArticle>>() {}.type
            )!!
        } catch (e: Exception) {
            Timber.tag("NewsPopWidgetProvider")
            Timber.d("Can't get articles from content storage")
            listOf()
        }

    private val creatives: List<WidgetCreative>
        get() = try {
            gson.fromJson<List<WidgetCreative>>(
                preferences.getString(KEY_CREATIVES, ""),
                object : TypeToken<List<WidgetCreative>>() {}.type
            )!!
        } catch (e: Exception) {
            Timber.tag("NewsPopWidgetProvider")
            Timber.d("Can't get creatives from content storage")
            listOf()
        }

    /**
     * commit writes synchronously and returns whether the write succeeded; saveContent passes that
     * result on.
     */
    private fun saveArticles(articles: List<WidgetArticle>): Boolean =
        preferences.edit().putString(KEY_ARTICLES, gson.toJson(articles)).commit()

    private fun saveCreatives(creatives: List<WidgetCreative>): Boolean =
        preferences.edit().putString(KEY_CREATIVES, gson.toJson(creatives)).commit()

    /**
     * Each key is removed in its own apply edit.
     */
    override fun clearStorage() {
        preferences.edit {
            remove(KEY_CREATIVES)
        }
        preferences.edit {
            remove(KEY_ARTICLES)
        }
    }

    override fun isStorageEmpty(): Boolean = getContent().isEmpty()

    override fun getContent(): List<WidgetContent> {
        return mutableListOf<WidgetContent>().also {
            it.addAll(articles)
            it.addAll(creatives)
            // Sorting by runtime class name puts items of the same type together. sortBy is
            // stable, so items of one type keep their stored order.
            if (it.size > 1) {
                it.sortBy { it::class.java.name }
            }
        }
    }

    override fun saveContent(content: List<WidgetContent>): Boolean {
        val articles = content.filterIsInstance<WidgetArticle>()
        val creatives = content.filterIsInstance<WidgetCreative>()

        // The && short-circuits. If the articles write fails, creatives are not written and false
        // is returned. If only the creatives write fails, the new articles stay saved.
        return saveArticles(articles) && saveCreatives(creatives)
    }
}
