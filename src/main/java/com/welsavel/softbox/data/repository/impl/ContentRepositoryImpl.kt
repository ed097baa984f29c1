package com.welsavel.softbox.data.repository.impl

import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.data.content.impl.SoftboxContentProvider
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.repository.ContentRepository

class ContentRepositoryImpl(
    private val softboxContentLoader: SoftboxContentLoader,
    private val contentProvider: SoftboxContentProvider
) : ContentRepository {

    /**
     * Returns every stored interest, including those with zero or negative weight.
     */
    suspend fun getAllInterests(): List<ContentInterestEntity> {
        return contentProvider.contentDao.getInterests()
    }

    /**
     * Delegates straight to the DAO lookup on the interest table's primary key.
     */
    override suspend fun getInterestById(interestKey: String): ContentInterestEntity? {
        return contentProvider.contentDao.getInterestById(interestKey)
    }
}
