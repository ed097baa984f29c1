/*
 * Interface exposing only the lookup of one interest by its key.
 */
package com.welsavel.softbox.data.repository

import com.welsavel.softbox.data.db.content.ContentInterestEntity

interface ContentRepository {
    suspend fun getInterestById(interestKey: String): ContentInterestEntity?
}
