package com.welsavel.softbox.data.db.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries select rows by schedule and join interestKey to content_interests.key. A null
 * interestKey never joins.
 */
@Entity(tableName = "content_items")
class ContentItemEntity(
    val schedule: String,
    val interestKey: String?,
    val title: String?,
    val summary: String,
    val link: String?,
    val preview: String?,
    val brandLogo: String?,
    val brandLogoDark: String?,
    val ownerUID: String,
    val owner: String,
    val publishedDate: String,
    val lbType: String,
    val promoCreative: Boolean,
    val image: String,
    val promote: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
