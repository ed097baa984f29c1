/*
 * Builds two Coil image loaders, one for content images and one for icons, each backed by its own
 * disk cache in a subfolder of the app's files directory with a fixed byte cap. Each loader is
 * created lazily on first request, and its disk cache factory calls the matching synchronized
 * provide method. That way a loader and any direct caller of that method share one DiskCache
 * instance.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import coil.ImageLoader
import coil.disk.DiskCache
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import javax.inject.Inject
import okio.Path.Companion.toOkioPath

class ImageLoaderProviderImpl @Inject constructor(
    private val context: Application,
) : ImageLoaderProvider {
    private var contentDiskCache: DiskCache? = null
    private var iconDiskCache: DiskCache? = null

    /**
     * The lazy delegate builds the loader once, on the first provideContentImageLoader call, and
     * later calls reuse it.
     */
    private val contentLoader by lazy {
        ImageLoader.Builder(context)
            .diskCache { provideContentImageDiskCache() }
            .build()
    }
    private val iconLoader by lazy {
        ImageLoader.Builder(context)
            .diskCache { provideIconImageDiskCache() }
            .build()
    }

    @Synchronized
    override fun provideContentImageDiskCache(): DiskCache {
        // The method is synchronized, so concurrent first calls cannot build two caches over the
        // same directory.
        if (contentDiskCache == null) {
            contentDiskCache = DiskCache.Builder()
                .directory(
                    context.filesDir
                        .resolve(CONTENT_FILE_PROVIDER_PATH)
                        .toOkioPath()
                )
                .maxSizePercent(0.0)
                .maxSizeBytes(CONTENT_CACHE_MAX_SIZE_BYTES)
                .build()
        }

        // The field is assigned above, inside the same locked call, and is never reset, so this
        // cannot be null.
        return contentDiskCache!!
    }

    override fun provideContentImageLoader(): ImageLoader {
        return contentLoader
    }

    @Synchronized
    override fun provideIconImageDiskCache(): DiskCache {
        if (iconDiskCache == null) {
            iconDiskCache = DiskCache.Builder()
                .directory(
                    context.filesDir
                        .resolve(ICON_FILE_PROVIDER_PATH)
                        .toOkioPath()
                )
                .maxSizePercent(0.0)
                .maxSizeBytes(ICON_CACHE_MAX_SIZE_BYTES)
                .build()
        }

        return iconDiskCache!!
    }

    override fun provideIconImageLoader(): ImageLoader {
        return iconLoader
    }

    companion object {
        /**
         * The sizes use decimal megabytes, so 15L * 1000 * 1000 is 15,000,000 bytes.
         */
        const val CONTENT_CACHE_MAX_SIZE_BYTES = 15L * 1000 * 1000 // 15MB
        const val ICON_CACHE_MAX_SIZE_BYTES = 10L * 1000 * 1000 // 10MB
        const val CONTENT_FILE_PROVIDER_PATH = "content_image_cache"
        const val ICON_FILE_PROVIDER_PATH = "icon_image_cache"
    }

}
