/*
 * Room data-access interface for content_items, selected by a schedule string, and
 * content_interests, whose weight orders most reads. Joined reads match content_items.interestKey
 * to content_interests.key, so items with no matching interest are left out of their results;
 * getContentForWidget reads items alone and keeps such items. getTopInterests returns LiveData
 * that Room re-runs when content_interests changes, while the other reads run once per call.
 */
package com.welsavel.softbox.data.db.content

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.content.ContentEvent
import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.softbox.data.content.WidgetContentEvent

/**
 * Room generates the implementation. getContentForToolbar and getTopInterests are not suspend, and
 * by default Room rejects a blocking query like getContentForToolbar on the main thread.
 */
@Dao
interface ContentDao {
    /**
     * Items of this schedule joined to their interest, leaving out interests whose English or
     * Spanish title is among the excluded titles.
     */
    @Query("SELECT content_interests.enTitle, content_interests.esTitle, content_interests.contentUrl, content_items.id, title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner, publishedDate, lbType, promoCreative, image, promote FROM content_interests INNER JOIN content_items ON content_interests.key = content_items.interestKey WHERE enTitle NOT IN (:excludedTitles) AND esTitle NOT IN (:excludedTitles) AND content_items.schedule = :schedule ORDER BY content_interests.weight desc, content_items.id asc")
    fun getContentForToolbar(schedule: String, excludedTitles: List<String>): List<ToolbarContentEvent>

    /**
     * No join and no weight ordering: rows come back in ascending id order, including items whose
     * interestKey is null.
     */
    @Query("SELECT id, title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner, publishedDate, lbType, promoCreative, image, promote FROM content_items WHERE content_items.schedule = :schedule ORDER BY content_items.id asc")
    suspend fun getContentForWidget(schedule: String): List<WidgetContentEvent>

    /**
     * Items of this schedule joined to their interest, the heaviest interest first.
     */
    @Query("SELECT content_interests.enTitle as interestName, content_interests.esTitle, content_interests.contentUrl, content_interests.weight as interestWeight, content_items.id, title, summary, link, preview, interestKey, brandLogo, brandLogoDark, ownerUID, owner, publishedDate, lbType, promoCreative, image, promote FROM content_interests INNER JOIN content_items ON content_interests.key = content_items.interestKey WHERE content_items.schedule = :schedule ORDER BY content_interests.weight desc")
    suspend fun getPersonalizedContent(schedule: String): List<AppContentEvent>

    /**
     * All stored items named by their interest's title in the language ("en", "es" or "pt"),
     * leaving out interests without a title in it; heaviest interest first.
     */
    @Query("SELECT CASE :language WHEN 'es' THEN content_interests.esTitle WHEN 'pt' THEN content_interests.ptTitle ELSE content_interests.enTitle END AS name, content_items.id, title, link, preview, interestKey, brandLogo, brandLogoDark, owner, publishedDate, lbType, promoCreative, image, promote FROM content_interests INNER JOIN content_items ON content_interests.key = content_items.interestKey WHERE name != '' ORDER BY content_interests.weight desc, content_items.id asc")
    suspend fun getContent(language: String): List<ContentEvent>

    /**
     * Room stores booleans as 0 and 1, so is 1 keeps only selectable interests; interests lacking
     * a contentUrl are dropped too.
     */
    @Query("SELECT * FROM content_interests WHERE content_interests.selectable is 1 and content_interests.contentUrl is not NULL ORDER BY content_interests.weight DESC")
    suspend fun getInterests(): List<ContentInterestEntity>

    /**
     * Same filter as getInterests, capped at three rows; with weights 0.9, 0.5, 0.5 and 0.5, the
     * query does not fix which two of the 0.5 rows appear.
     */
    @Query("SELECT * FROM content_interests WHERE content_interests.selectable is 1 and content_interests.contentUrl is not NULL ORDER BY content_interests.weight DESC LIMIT 3")
    fun getTopInterests(): LiveData<List<ContentInterestEntity>>

    /**
     * Every interest, whatever its weight.
     */
    @Query("SELECT * FROM content_interests")
    suspend fun getInterestsInclusive(): List<ContentInterestEntity>

    /**
     * Null when no interest has this key.
     */
    @Query("SELECT * FROM content_interests WHERE `key` = :key LIMIT 1")
    suspend fun getInterestById(key: String): ContentInterestEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(item: ContentItemEntity)

    /**
     * REPLACE removes any row with the same key before inserting, so adding an existing interest
     * overwrites every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addInterest(interest: ContentInterestEntity)

    /**
     * Matches by primary key; unlike addInterest, an interest whose key is not stored is not
     * written.
     */
    @Update
    suspend fun updateInterest(interest: ContentInterestEntity)

    /**
     * Interests and their weights are left untouched.
     */
    @Query("DELETE FROM content_items WHERE schedule = :schedule")
    suspend fun deleteAllItems(schedule: String)

    companion object
}
