/*
 * Holds one content item as an immutable data class that supplies the preview, promoCreative and
 * image members required by GenericContent.
 */
package com.welsavel.softbox.data.content

/**
 * The private fields still take part in the generated equals, hashCode and toString, though
 * callers can read only enTitle, title and link.
 */
data class ToolbarContentEvent(
    val enTitle: String,
    private val esTitle: String,
    private val id: Long,
    val title: String,
    private val summary: String,
    val link: String,
    override val preview: String,
    private val brandLogo: String,
    private val brandLogoDark: String,
    private val ownerUID: String,
    private val owner: String,
    private val publishedDate: String,
    private val lbType: String,
    override val promoCreative: Boolean,
    override val image: String,
    private val interestKey: String,
    private val promote: Boolean
) : GenericContent()
