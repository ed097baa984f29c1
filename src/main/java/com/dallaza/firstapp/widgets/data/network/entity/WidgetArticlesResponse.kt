/*
 * Gson-mapped shape of a widget articles reply: the list of articles plus the content provider
 * string.
 */
package com.dallaza.firstapp.widgets.data.network.entity

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.widgets.domain.entity.ArticleApiModel

data class WidgetArticlesResponse(
    @SerializedName("articles")
    val articles: List<ArticleApiModel>,
    @SerializedName("content_provider")
    val contentProvider: String,
)
