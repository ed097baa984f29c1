/*
 * Serves images held in the app's disk caches to the home-screen widget host through content URIs.
 * Callers build a URI from an image URL with getUriForUrl. The launcher later opens that URI, and
 * openFile or query resolve it by looking up the URI string, first in the content image cache and
 * then in the icon cache. Both caches come from the Hilt singleton graph through an entry point.
 * grantPermission gives the launcher read access to these URIs, and a cache miss schedules the
 * widget worker to fetch again once online.
 */
package com.dallaza.firstapp.widgets.essentials.imageprovider

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File

/**
 * A ContentProvider that sends images to the launcher widget from the [diskcache].
 * We can download images into the disk cache, then give the [Uri] to RemoteViews
 * and the launcher will look up that [Uri] using this provider to get the image data.
 */
class CachedImageProvider : FileProvider() {

    /**
     * Lets this provider, which Hilt does not inject, fetch ImageLoaderProvider from the singleton
     * component at call time.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CachedImageProviderEntryPoint {
        fun getImageLoaderProvider(): ImageLoaderProvider
    }

    /**
     * Reports successful creation only when the context has a files directory.
     */
    @Override
    override fun onCreate(): Boolean = context?.filesDir != null

    @Override
    override fun getType(uri: Uri): String {
        val uriString = uri.toString()
        // Uses the last dot anywhere in the URI string, so a URI ending in "a.png" yields "png"
        // and then "image/png". With no dot or an unrecognised extension, the method falls through
        // to the generic binary type.
        val extensionPos = uriString.lastIndexOf('.')
        if (extensionPos >= 0) {
            val extension = uriString.substring(extensionPos + 1)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null) {
                return mimeType
            }
        }
        return "application/octet-stream"
    }

    @Override
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // The file is opened read-only whatever mode the caller asked for.
        val file = getCachedFileForUri(uri)
        return if (file != null) {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } else {
            Log.warn("CachedImageProvider. openFile :: uri=$uri not found")
            // On a miss the caller gets null, and the widget worker is queued to run when a
            // network is available so the image can be fetched again.
            context?.also { context ->
                EssentialsWidgetWorker.enqueueForWhenConnected(context) // try again when there is network.
            }
            null
        }
    }

    @Override
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // The cursor has at most one row, holding display name and size, and is empty when no
        // cached file exists. The display name prefers the "displayName" query parameter.
        val file = getCachedFileForUri(uri)
        val filename = uri.getQueryParameter("displayName") ?: file?.name ?: file?.length() ?: ""
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).also {
            if (file != null) {
                it.addRow(arrayOf<Any>(filename, file.length()))
            }
        }
    }

    /** Get the cached image file that is associated with the given [uri]. */
    fun getCachedFileForUri(uri: Uri): File? =
        context
            ?.applicationContext
            ?.let { applicationContext ->
                EntryPointAccessors
                    .fromApplication(applicationContext, CachedImageProviderEntryPoint::class.java)
                    .getImageLoaderProvider()
            }
            ?.let { imageLoaderProvider ->
                val contentKey = uri.toString()
                // The whole URI string is the cache key, so it must match what getUriForUrl
                // builds. Each snapshot is closed as soon as its file path is taken.
                val diskCache = imageLoaderProvider.provideContentImageDiskCache() // check content image cache
                diskCache
                    .openSnapshot(contentKey)
                    ?.let { snapshot -> snapshot.data.toFile().also { snapshot.close() } }
                    ?: run {
                        // Reached only when the content cache has no entry for this key.
                        val iconDiskCache = imageLoaderProvider.provideIconImageDiskCache()
                        iconDiskCache // check icon image cache
                            .openSnapshot(contentKey)
                            ?.let { snapshot -> snapshot.data.toFile().also { snapshot.close() } }
                            ?: run {
                                Log.warn("getCachedFileForUri($uri) - cached file not found")
                                null
                            }
                    }
            }

    companion object {
        fun cachedIconImageExists(context: Context, imageUrl: String): Boolean {
            if (imageUrl.startsWith("file:///android_asset/")) {
                // Assets always exist. They are loaded directly in CachedImageProviderKt.getImageProvider().
                return true
            }
            val diskCache = EntryPointAccessors
                .fromApplication(context.applicationContext, CachedImageProviderEntryPoint::class.java)
                .getImageLoaderProvider()
                .provideIconImageDiskCache()
            val key = getUriForUrl(context, imageUrl).toString()
            // close() returns Unit, so the result is non-null exactly when a snapshot was opened,
            // meaning the entry exists.
            return diskCache.openSnapshot(key)?.close() != null
        }

        /**
         * Create a URI that references the cached image file with [url].
         * Use this as a URI that gets passed to the RemoteViews image loader.
         */
        fun getUriForUrl(context: Context, url: String): Uri =
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority("${context.packageName}.imageprovider")
                .appendPath("images")
                .appendPath(url)
                .build()

        /**
         * Finds the default home-screen activity's package and grants it persistable read access
         * on the "images" path prefix. That prefix covers every URI built by getUriForUrl. Nothing
         * happens if no launcher resolves.
         */
        fun grantPermission(context: Context) {
            val mainIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }

            val launcherInfo = context.packageManager.resolveActivity(mainIntent, PackageManager.MATCH_DEFAULT_ONLY)
            val launcherPackageName = launcherInfo?.activityInfo?.packageName

            launcherPackageName?.let {
                context.grantUriPermission(
                    launcherPackageName,
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_CONTENT)
                        .authority("${context.packageName}.imageprovider")
                        .appendPath("images")
                        .build(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                )
            }
        }
    }
}
