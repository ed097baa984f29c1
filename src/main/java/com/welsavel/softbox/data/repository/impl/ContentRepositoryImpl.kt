/*
 * Passes each read straight to the DAO held by SoftboxContentProvider, with no caching or mapping.
 * Only getInterestById belongs to ContentRepository, so the other methods need the concrete type.
 * softboxContentLoader is public and is not used here; ContentInteractor reaches the network fetch
 * through it.
 */
package com.welsavel.softbox.data.repository.impl

import androidx.lifecycle.LiveData
import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.softbox.data.content.impl.SoftboxContentProvider
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.repository.ContentRepository

class ContentRepositoryImpl(
    val softboxContentLoader: SoftboxContentLoader,
    private val contentProvider: SoftboxContentProvider
) : ContentRepository {

    /**
     * Not every interest: only selectable ones with a contentUrl, heaviest first.
     */
    suspend fun getAllInterests(): List<ContentInterestEntity> {
        return contentProvider.contentDao.getInterests()
    }

    /**
     * The three heaviest selectable interests, updated whenever the interests change.
     */
    fun getTopInterests(): LiveData<List<ContentInterestEntity>> {
        return contentProvider.contentDao.getTopInterests()
    }

    suspend fun getContent(language: String): List<ContentEvent> {
        return contentProvider.contentDao.getContent(language)
    }

    suspend fun getContentForWidget(schedule: String): List<WidgetContentEvent> {
        return contentProvider.contentDao.getContentForWidget(schedule)
    }

    /**
     * Not suspend: the DAO query blocks the calling thread, so call this off the main thread.
     */
    fun getContentForToolbar(schedule: String, excludedTitles: List<String>): List<ToolbarContentEvent> {
        return contentProvider.contentDao.getContentForToolbar(schedule, excludedTitles)
    }

    override suspend fun getInterestById(interestKey: String): ContentInterestEntity? {
        return contentProvider.contentDao.getInterestById(interestKey)
    }
}
