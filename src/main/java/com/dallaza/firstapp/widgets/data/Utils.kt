/*
 * Warms Glide's disk cache with widget images so later loads can be served from disk. Each helper
 * submits one download per URL for every list item. An exception for one item is logged and
 * reported to Crashlytics, and the loop moves on to the next item.
 */
package com.dallaza.firstapp.widgets.data

import android.content.Context
import com.bumptech.glide.Glide
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetArticle
import com.dallaza.firstapp.widgets.domain.entity.WidgetArticle
import com.dallaza.firstapp.widgets.domain.entity.WidgetContent
import timber.log.Timber

fun cacheContentImagesWithGlide(context: Context, list: List<WidgetContentEvent>) {
    list.forEach {
        try {
            // Each event prefetches three images: its chosen image and both logo variants.
            Glide.with(context).downloadOnly().load(it.imageToUse()).submit()
            Glide.with(context).downloadOnly().load(it.brandLogo).submit()
            Glide.with(context).downloadOnly().load(it.brandLogoDark).submit()

        } catch (error: Exception) {
            // submit() returns a future that is never awaited, so only errors raised while
            // starting a request reach this catch.
            Timber.tag("Widget").d(error)
            Firebase.crashlytics.recordException(error)
        }
    }
}

fun <T> cacheImagesWithGlide(context: Context, list: List<T>) {
    list.forEach {
        try {
            // T is checked at runtime, and the main image URL comes from whichever known type the
            // item is.
            val imageUrl = when (it) {
                is LocalWidgetApp -> it.imageUrl
                is WidgetContent -> it.image
                is LocalWidgetArticle -> it.imageUrl
                else -> ""
            }
            Glide.with(context).downloadOnly().load(imageUrl).submit()

            if (it is LocalWidgetArticle) {
                Glide.with(context).downloadOnly().load(it.logoUrl).submit()
            }

            if (it is WidgetArticle) {
                Glide.with(context).downloadOnly().load(it.logoDarkId).submit()
            }

        } catch (error: Exception) {
            Timber.tag("Widget").d(error)
            Firebase.crashlytics.recordException(error)
        }
    }
}
