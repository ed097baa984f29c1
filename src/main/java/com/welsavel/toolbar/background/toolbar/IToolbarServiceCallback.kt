/*
 * Sets out what a toolbar service offers its helpers. Messages to its handler may be sent from any
 * thread. Stopping, config fetching and the two bitmap maps, button icons and content preview
 * images, are annotated for worker threads only. Each map is keyed by link string and can be read
 * whole, filtered by a link list, added to or removed from.
 */
package com.welsavel.toolbar.background.toolbar

import android.graphics.Bitmap
import android.os.Bundle

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

interface IToolbarServiceCallback {
    @AnyThread
    fun sendUpdateToolbarNotificationMessage(visibleToUser: Boolean = false)

    @AnyThread
    fun sendMessageToToolbarServiceHandler(action: String, extras: Bundle? = null)

    @WorkerThread
    fun stopToolbarService()

    @WorkerThread
    fun sendFetchConfigMessage()

    @WorkerThread
    fun filterButtonIconsSafely(buttonIconLinks: List<String>): Map<String, Bitmap>

    @WorkerThread
    fun filterContentPreviewImagesSafely(imagesLinks: List<String>): Map<String, Bitmap>

    @WorkerThread
    fun getButtonIconsSafely(): Map<String, Bitmap>

    @WorkerThread
    fun getContentPreviewImagesSafely(): Map<String, Bitmap>

    @WorkerThread
    fun addButtonIconSafely(iconLink: String, bitmap: Bitmap)

    @WorkerThread
    fun addContentPreviewImageSafely(iconLink: String, bitmap: Bitmap)

    @WorkerThread
    fun removeButtonIconSafely(key: String)

    @WorkerThread
    fun removeContentPreviewImageSafely(key: String)
}
