/*
 * Carries one content item, its owner and brand data, and the interest it belongs to with a
 * weight.
 */
package com.welsavel.softbox.data.content

/**
 * Its overridden properties feed GenericContent.imageToUse, which picks image or preview.
 */
data class AppContentEvent(
    val id: Long,
    val title: String,
    val summary: String,
    val link: String,
    override val preview: String,
    val brandLogo: String,
    val brandLogoDark: String,
    val ownerUID: String,
    val owner: String,
    val publishedDate: String,
    val lbType: String,
    override val promoCreative: Boolean,
    val promote: Boolean,
    override val image: String,
    val interestKey: String,
    val interestName: String,
    val interestWeight: Double,
): GenericContent()
