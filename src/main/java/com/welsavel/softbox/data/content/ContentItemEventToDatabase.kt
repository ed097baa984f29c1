package com.welsavel.softbox.data.content

/**
 * Database Class For Content Item Analytics Events.
 */
data class ContentItemEventToDatabase (
    val id: Long = 0,
    val schedule: String,
    val interestKey: String,
    val title: String,
    val summary: String,
    val link: String,
    val preview: String,
    val brandLogo: String,
    val brandLogoDark: String,
    val ownerUID: String,
    val owner: String,
    val publishedDate: String,
    val lbType: String,
    val promoCreative: Boolean,
    val image: String,
    val promote: Boolean
)
