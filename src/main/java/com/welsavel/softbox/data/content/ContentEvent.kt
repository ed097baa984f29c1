package com.welsavel.softbox.data.content

/**
 * A hub item: name is its interest's title in the requested language. The other private
 * properties are read only through generated toString, equals and hashCode.
 */
data class ContentEvent (
    val name: String,
    private val id: Long,
    val title: String,
    val link: String,
    val preview: String,
    private val interestKey: String,
    private val brandLogo: String,
    private val brandLogoDark: String,
    private val owner: String,
    private val publishedDate: String,
    private val lbType: String,
    private val promoCreative: Boolean,
    private val image: String,
    private val promote: Boolean,
)
