/*
 * Loads new toolbar content from the remote source and, on success, clears the selected ticker
 * item and sends a notification update. processContentConfig hands the content config, locales and
 * request time to the loader reached through ContentInteractor, then branches on the Either
 * result. Only a Right leads to onNewContent; any other result is just logged.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.domain.common.Either

import java.util.Locale

class ContentConfigProcessor(private val contentInteractor: ContentInteractor) {

    @VisibleForTesting
    fun onNewContent(
        context: Context,
        preferencesProvider: PreferencesProvider,
        iToolbarServiceCallback: IToolbarServiceCallback
    ) {
        // The reset happens before the update message, so the selection is already cleared when
        // the update is requested.
        preferencesProvider.resetContentTickerItemSelected(context)

        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
    }

    @WorkerThread
    suspend fun processContentConfig(
        context: Context,
        contentConfig: ContentConfig?,
        locale: Locale,
        fallbackLocale: Locale?,
        preferencesProvider: PreferencesProvider,
        now: Long,
        iToolbarServiceCallback: IToolbarServiceCallback
    ) {
        Log.debug("processContentConfig :: loading new content")
        // contentConfig and fallbackLocale may be null and are passed on unchanged. now becomes
        // the request's wall-clock time.
        when (val result = contentInteractor.contentRepository.softboxContentLoader.fetchContentFromRemote(
            config = contentConfig,
            locale = locale,
            secondaryLocale = fallbackLocale,
            requestWallclockTime = now
        )) {
            is Either.Right -> {
                onNewContent(context, preferencesProvider, iToolbarServiceCallback)
            }
            else -> Log.debug("Toolbar loading new content error: $result")
        }
    }
}
