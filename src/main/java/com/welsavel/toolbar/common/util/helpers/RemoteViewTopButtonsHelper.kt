/*
 * Renders one top toolbar button into a notification RemoteViews, filling in the hooks of
 * BaseTopButtonsHelper with calls on that view. initView must be called before any other method
 * here, because it stores the RemoteViews that every override writes to. Icons come from
 * PickIconHelper, and a button with no loaded icon falls back to showing its text. Clicks on the
 * root view open DelegateClickActivity, which carries the data provider's start-service intent.
 * RemoteViews calls log an ArrayIndexOutOfBoundsException instead of passing it on.
 */
package com.welsavel.toolbar.common.util.helpers

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.VisibleForTesting

import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.util.extension.applyColorFilterToView
import com.welsavel.toolbar.common.util.extension.applyTextColorToTextView
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity
import com.dallaza.firstapp.posseCommon.Log

import java.util.Locale

class RemoteViewTopButtonsHelper(
    private val pickIconHelper: PickIconHelper,
    dataProvider: TopButtonsDataProvider
) : BaseTopButtonsHelper(dataProvider) {

    /**
     * Set only by initView; any override that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationView: RemoteViews

    @VisibleForTesting()
    override fun configureButtonText(
        context: Context,
        preferencesProvider: PreferencesProvider,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
        btnId: Int,
        text: String?,
        textColor: ConfigurableColor?,
        viewVisibilityScope: String?
    ) = configureButtonText(btnId, viewVisibilityScope) {
        notificationView.setTextViewText(btnId, text)
        notificationView.applyTextColorToTextView(context, 0, textColor, btnId)
    }

    @VisibleForTesting()
    override fun configureButtonVisual(
        context: Context,
        preferencesProvider: PreferencesProvider,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
        viewId: Int,
        viewVisibilityScope: String?,
        imageLink: String?,
        buttonId: Int,
        buttonColor: ConfigurableColor?,
        text: String?
    ) = configureButtonVisual(viewId, viewVisibilityScope) {
        // Only the link is passed, with no asset or default bitmap, so this is null when the icon
        // is not loaded yet or is recycled; pickIcon then queues the link for loading.
        pickIconHelper.pickIcon(imageLink)?.let {
            notificationView.setImageViewBitmap(viewId, it)
            notificationView.applyColorFilterToView(context, 0, buttonColor, viewId)

            setViewVisibility(viewId, View.VISIBLE)

            // A successfully set icon also makes the button's root view visible.
            setRootViewVisibility(View.VISIBLE)
        } ?: run {
            // With no icon the image view is hidden, and the button shows its text instead.
            setViewVisibility(viewId, View.GONE)
            imageLoadErrorAction(buttonId,text)
        }
    }

    /**
     * Writes the text into the button's view and shows it, so a missing icon still leaves a
     * labelled button.
     */
    override fun imageLoadErrorAction(buttonId: Int, text: String?) {
        try {
            notificationView.setTextViewText(buttonId, text)
            showButton(buttonId)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.error("Caught: ${e.message}", e)
        }
    }

    fun initView(
        notificationView: RemoteViews,
        context: Context,
        preferencesProvider: PreferencesProvider,
        requestCode: Int,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
        analyticsInteractor: AnalyticsInteractor
    ) {
        // Stored before delegating, because every override in this class writes to
        // notificationView and would fail if reached before it is set.
        this.notificationView = notificationView
        initView(context, preferencesProvider, requestCode, toolbarConfig, locale, analyticsInteractor)
    }

    override fun provideOnClickEvent(
        context: Context,
        requestCode: Int,
        toolbarConfig: ToolbarConfigModel,
        analyticsInteractor: AnalyticsInteractor
    ) {
        try {
            // The click target is the root view id, so the whole button area opens the pending
            // intent.
            notificationView.setOnClickPendingIntent(
                dataProvider.provideRootViewId(),
                providePendingIntent(context, requestCode)
            )
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.error("Caught: ${e.message}", e)
        }
    }

    @VisibleForTesting
    fun providePendingIntent(context: Context, requestCode: Int): PendingIntent? {
        return DelegateClickActivity.getStartActivityPendingIntent(
            context,
            requestCode,
            dataProvider.provideStartServiceIntent(context)
        )
    }

    override fun setViewVisibility(viewId: Int, visibility: Int) {
        try {
            notificationView.setViewVisibility(viewId, visibility)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.error("Caught: ${e.message}", e)
        }
    }
}
