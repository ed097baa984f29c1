/*
 * Chooses how a widget image is supplied. Asset URLs are decoded into a bitmap at once, and any
 * other URL becomes a content URI served by CachedImageProvider.
 */
@file:JvmName("CachedImageProviderKt")

package com.dallaza.firstapp.widgets.essentials.imageprovider

import android.content.Context
import android.graphics.BitmapFactory
import androidx.glance.ImageProvider
import androidx.glance.appwidget.ImageProvider

fun getImageProvider(context: Context, imageUrl: String): ImageProvider =
    if (imageUrl.startsWith("file:///android_asset/")) {
        //  Load asset directly prefix="file:///android_asset/"
        val bitmap = context.assets.open(imageUrl.substring(22)).use { stream ->
            BitmapFactory.decodeStream(stream)
        }
        ImageProvider(bitmap)
    } else {
        val uri = CachedImageProvider.getUriForUrl(context, imageUrl)
        ImageProvider(uri)
    }
