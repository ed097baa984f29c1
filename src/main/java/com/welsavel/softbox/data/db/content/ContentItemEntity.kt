package com.welsavel.softbox.data.db.content

import androidx.room.Entity

/**
 * Queries select rows by schedule and by a LIKE match on interestKey. A null interestKey never
 * passes those matches.
 */
@Entity(tableName = "content_item")
class ContentItemEntity(
    val schedule: String,
    val interestKey: String?,
    val title: String?,
    val summary: String?,
    val link: String?,
    val preview: String?,
    val brandLogo: String?,
    val brandLogoDark: String?,
    val ownerUID: String?,
    val owner: String?,
    val publishedDate: String?,
    val lbType: String?,
    val promoCreative: Boolean,
    val image: String?,
    val promote: Boolean
)
