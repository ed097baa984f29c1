/*
 * Packs article fields into a Bundle under the fixed keys of the companion object. On the way, the
 * article URL is tagged with a utm_source query parameter.
 */
package com.dallaza.firstapp.widgets.data

import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class ArticlePayloadHandler @Inject constructor() {
  companion object {
    @VisibleForTesting
    const val ARTICLE_ID = "article_id"
    @VisibleForTesting
    const val TITLE = "title"
    @VisibleForTesting
    const val ARTICLE_URL = "url"
    @VisibleForTesting
    const val ARTICLE_PROVIDER = "provider_name"
    @VisibleForTesting
    const val CONTENT_PROVIDER = "content_provider"
    @VisibleForTesting
    const val ARTICLE_DATE = "publish_date"
    @VisibleForTesting
    const val CATEGORY = "category"
  }

  fun putStoryInBundle(
      id: String,
      url: String?,
      publishDate: String?,
      title: String?,
      category: String?,
      providerName: String?,
      contentProvider: String?
  ): Bundle = Bundle().apply {
    putString(ARTICLE_ID, id)
    putString(ARTICLE_URL, appendUtmSource(url = url, source = "mp-cricket"))
    putString(ARTICLE_DATE, publishDate)
    putString(TITLE, title)
    putString(CATEGORY, category)
    // A null provider name is stored as an empty string, while the other optional fields may be
    // stored as null.
    putString(ARTICLE_PROVIDER, providerName ?: "")
    putString(CONTENT_PROVIDER, contentProvider)
  }

  @VisibleForTesting
  fun appendUtmSource(url: String?, source: String): String? {
    // Parsing and rebuilding keeps the existing query parameters, and the new parameter is
    // appended after them with encoding applied.
    return url?.let {
      Uri.parse(it)
          .buildUpon()
          .appendQueryParameter("utm_source", source)
          .toString()
    }
  }
}
