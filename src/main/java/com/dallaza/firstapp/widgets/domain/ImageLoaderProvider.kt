/*
 * Splits Coil image loading into two separate channels, content images and icon images, each with
 * a loader and its own disk cache.
 */
package com.dallaza.firstapp.widgets.domain

import coil.ImageLoader
import coil.disk.DiskCache

/**
 * Provides the ImageLoaders and Disk Caches
 */
interface ImageLoaderProvider {
    fun provideContentImageLoader(): ImageLoader
    fun provideContentImageDiskCache(): DiskCache
    fun provideIconImageLoader(): ImageLoader
    fun provideIconImageDiskCache(): DiskCache
}
