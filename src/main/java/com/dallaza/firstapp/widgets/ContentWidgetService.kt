/*
 * Supplies the factory that fills a collection-based app widget. Hilt injects the dependencies
 * into this service's lateinit fields. Each onGetViewFactory call then passes them, together with
 * the size and widget id read from the binding intent, to a new ContentWidgetFactory.
 */
package com.dallaza.firstapp.widgets

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService

import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.widgets.data.ArticlePayloadHandler
import com.dallaza.firstapp.widgets.domain.WidgetSizeSettings
import com.dallaza.firstapp.widgets.domain.storage.ContentOffsetStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ContentWidgetService : Hilt_ContentWidgetService() {
    @Inject lateinit var contentInteractor: ContentInteractor
    @Inject lateinit var fetchTimeStorage: FetchTimeStorage
    @Inject lateinit var widgetSizeSettings: WidgetSizeSettings
    @Inject lateinit var contentOffsetStorage: ContentOffsetStorage
    @Inject lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject lateinit var articlePayloadHandler: ArticlePayloadHandler
    @Inject lateinit var posseConfigHolder: PosseConfigHolder

    /**
     * Width and height fall back to 1 and the widget id falls back to
     * AppWidgetManager.INVALID_APPWIDGET_ID when the intent lacks them, so the factory receives
     * these defaults in that case. The "width" and "height" keys must match the keys used when the
     * intent was built.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return ContentWidgetFactory(
            applicationContext,
            contentInteractor,
            articlePayloadHandler,
            intent.getIntExtra("width", 1),
            intent.getIntExtra("height", 1),
            contentOffsetStorage,
            widgetSizeSettings,
            intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            ),
            fetchTimeStorage,
            firebaseCrashlytics,
            posseConfigHolder
        )
    }
}
