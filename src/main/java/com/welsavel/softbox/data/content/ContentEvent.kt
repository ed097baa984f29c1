package com.welsavel.softbox.data.content

/**
 * All properties are private, so callers outside the class read them only through generated
 * toString, equals and hashCode.
 */
internal data class ContentEvent (
    private val name: String,
    private val id: Long,
    private val title: String,
    private val link: String,
    private val preview: String,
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
