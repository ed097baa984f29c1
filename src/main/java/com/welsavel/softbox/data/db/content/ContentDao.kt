package com.welsavel.softbox.data.db.content

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ContentDao {
    /**
     * Matches rows of this schedule whose interestKey appears as a substring of the bound keys.
     * Rows with an empty interestKey match on every call. A null interestKey makes the
     * concatenation null, so those rows never match.
     */
    @Query("SELECT * FROM content_item where schedule = :schedule and (:interestKeys like '%'||interestKey||'%' OR interestKey = '')")
    fun getContentForToolbar(schedule: String, interestKeys: List<String>): List<ContentItemEntity>

    @Query("SELECT * FROM content_item where schedule = :schedule")
    suspend fun getContentForWidget(schedule: String): List<ContentItemEntity>

    /**
     * This is a substring test against the argument, so an empty interestKey matches any argument
     * and a null one never matches.
     */
    @Query("SELECT * FROM content_item where (:interestKey LIKE '%'||interestKey||'%')")
    suspend fun getPersonalizedContent(interestKey: String): List<ContentItemEntity>

    @Query("SELECT * FROM interest")
    suspend fun getInterests(): List<ContentInterestEntity>

    /**
     * Returns only the three highest weights. Room re-emits the LiveData whenever the interest
     * table changes.
     */
    @Query("SELECT * FROM interest order by weight desc limit 3")
    fun getTopInterests(): LiveData<List<ContentInterestEntity>>

    /**
     * Excludes weights of zero or below.
     */
    @Query("SELECT * FROM interest where weight > 0")
    suspend fun getInterestsInclusive(): List<ContentInterestEntity>

    @Query("SELECT * FROM interest where key = :key")
    suspend fun getInterestById(key: String): ContentInterestEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(item: ContentItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInterest(interest: ContentInterestEntity)

    @Update
    suspend fun updateInterest(interest: ContentInterestEntity)

    /**
     * Clears only the given schedule, leaving the others intact.
     */
    @Query("DELETE FROM content_item WHERE schedule = :schedule")
    suspend fun deleteAllItems(schedule: String)

    companion object
}
