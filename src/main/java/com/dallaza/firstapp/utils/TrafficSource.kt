/*
 * Holds the five UTM campaign values for a link. It can read them from a Uri's query parameters,
 * add them onto another Uri, or render them as a compact string. Blank fields are treated as
 * absent in every method.
 */
package com.dallaza.firstapp.utils

import android.net.Uri

data class TrafficSource(
    val source: String = "",
    val medium: String = "",
    val campaign: String = "",
    val term: String = "",
    val content: String = "",
) {
    /**
     * Missing parameters become empty strings, so no field is null. For example,
     * "?utm_source=mail" gives source "mail" and leaves the other four fields empty.
     */
    constructor(uri: Uri) : this(
        source = uri.getQueryParameter("utm_source") ?: "",
        medium = uri.getQueryParameter("utm_medium") ?: "",
        campaign = uri.getQueryParameter("utm_campaign") ?: "",
        term = uri.getQueryParameter("utm_term") ?: "",
        content = uri.getQueryParameter("utm_content") ?: "",
    )

    /**
     * Parameters are appended, not replaced, so a uri that already carries a utm key gets a second
     * copy of it. Blank fields are skipped.
     */
    fun addTo(uri: Uri): Uri {
        val uriBuilder = uri.buildUpon()
        if (!source.isBlank()) {
            uriBuilder.appendQueryParameter("utm_source", source)
        }
        if (!medium.isBlank()) {
            uriBuilder.appendQueryParameter("utm_medium", medium)
        }
        if (!campaign.isBlank()) {
            uriBuilder.appendQueryParameter("utm_campaign", campaign)
        }
        if (!term.isBlank()) {
            uriBuilder.appendQueryParameter("utm_term", term)
        }
        if (!content.isBlank()) {
            uriBuilder.appendQueryParameter("utm_content", content)
        }
        return uriBuilder.build()
    }

    /**
     * True only if all five fields are blank, and whitespace-only values count as blank.
     */
    fun isEmpty() = source.isBlank() and medium.isBlank() and campaign.isBlank() and
            term.isBlank() and content.isBlank()

    /**
     * Each non-blank field adds a colon-prefixed pair. For example, source "mail" and campaign "x"
     * give ":source=mail:campaign=x", and all-blank fields give "".
     */
    override fun toString(): String {
        var repr = ""
        if (!source.isBlank()) {
            repr += ":source=$source"
        }
        if (!medium.isBlank()) {
            repr += ":medium=$medium"
        }
        if (!campaign.isBlank()) {
            repr += ":campaign=$campaign"
        }
        if (!term.isBlank()) {
            repr += ":term=$term"
        }
        if (!content.isBlank()) {
            repr += ":content=$content"
        }
        return repr
    }
}
