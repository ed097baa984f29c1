/*
 * Holds one content item with all fields public, supplying GenericContent's preview, promoCreative
 * and image members.
 */
package com.welsavel.softbox.data.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so instances can be passed
 * through Bundles and Intents.
 */
@Parcelize
data class WidgetContentEvent(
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
    override val image: String,
    val interestKey: String,
    val promote: Boolean
) : GenericContent(), Parcelable
