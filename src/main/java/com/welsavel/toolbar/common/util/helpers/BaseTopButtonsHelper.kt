package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.view.View

import androidx.annotation.VisibleForTesting

import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.styling.ConfigurableColor
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.uncategorized.NotificationViewScope
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor

import java.util.Locale

/**
 * Helper class for configuring top buttons
 */
abstract class BaseTopButtonsHelper(
    val dataProvider: TopButtonsDataProvider
) {

    /**
     * Only when the scope check against ALL passes is the text set and then the button and root
     * made visible. Otherwise only the button goes GONE, and the root keeps the visibility it
     * already had.
     */
    @VisibleForTesting
    fun configureButtonText(
        btnId: Int,
        viewVisibilityScope: String?,
        setViewText: () -> Unit
    ) {
        if (NotificationViewScope.isViewVisibleForScope(viewVisibilityScope, NotificationViewScope.ALL)) {
            setViewText.invoke()
            showButton(btnId)
        } else {
            setViewVisibility(btnId, View.GONE)
        }
    }

    /**
     * Unlike the text variant, this never makes anything visible. It only sets the image or hides
     * the image view, so showing the button is left to the text path.
     */
    @VisibleForTesting
    fun configureButtonVisual(
        viewId: Int,
        viewVisibilityScope: String?,
        setViewImage: () -> Unit
    ) {
        if (NotificationViewScope.isViewVisibleForScope(viewVisibilityScope, NotificationViewScope.ALL)) {
            setViewImage.invoke()
        } else {
            setViewVisibility(viewId, View.GONE)
        }
    }

    /**
     * Configuring Text-based button visuals and click action
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param toolbarConfig toolbar's config remote model
     * @param locale current locale of system
     * @param btnId button's id
     * @param text button's text
     * @param textColor button's text color
     * @param viewVisibilityScope button's visibility
     */
    abstract fun configureButtonText(
        context: Context,
        preferencesProvider: PreferencesProvider,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
        btnId: Int,
        text: String?,
        textColor: ConfigurableColor?,
        viewVisibilityScope: String?,
    )

    /**
     * Configuring Image-based button visuals and click action
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param toolbarConfig toolbar's config remote model
     * @param locale current locale of system
     * @param viewId button's id
     * @param viewVisibilityScope button's visibility for image state
     * @param imageLink button's image link
     * @param buttonId button's id for analytics
     * @param buttonColor button's image color
     * @param text button's text for analytics
     */
    abstract fun configureButtonVisual(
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
    )

    /**
     * Configuring button's text and visual states
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param toolbarConfig toolbar's config remote model
     * @param locale current locale of system
     */
    @VisibleForTesting
    fun configureChildViews(
        context: Context,
        preferencesProvider: PreferencesProvider,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
    ) {
        // Both calls read the button id and text from dataProvider. Text is configured before the
        // visual.
        configureButtonText(
            context = context,
            preferencesProvider = preferencesProvider,
            toolbarConfig = toolbarConfig,
            locale = locale,
            btnId = dataProvider.provideButtonId(),
            text = dataProvider.provideText(context),
            textColor = dataProvider.provideTextColor(),
            viewVisibilityScope = dataProvider.provideVisibilityScope(),
        )
        configureButtonVisual(
            context = context,
            preferencesProvider = preferencesProvider,
            toolbarConfig = toolbarConfig,
            locale = locale,
            viewId = dataProvider.provideImageViewId(),
            viewVisibilityScope = dataProvider.provideImageVisibilityScope(),
            imageLink = dataProvider.provideImageLink(),
            buttonId = dataProvider.provideButtonId(),
            buttonColor = dataProvider.provideTextColor(),
            text = dataProvider.provideText(context)
        )
    }

    /**
     * Called when the button's image could not be loaded
     */
    abstract fun imageLoadErrorAction(
        buttonId: Int,
        text: String?
    )

    /**
     * Hide the button, then configure and show it if its show condition is met
     *
     * @param context the context
     * @param preferencesProvider tool for fetching/set data to/from LocalPrefs
     * @param requestCode request code for calling intent
     * @param toolbarConfig toolbar's config remote model
     * @param locale current locale of system
     * @param analyticsInteractor is used to track specific analytics
     */
    @VisibleForTesting
    fun initView(
        context: Context,
        preferencesProvider: PreferencesProvider,
        requestCode: Int,
        toolbarConfig: ToolbarConfigModel,
        locale: Locale,
        analyticsInteractor: AnalyticsInteractor,
    ) {
        // The root is hidden first so that it stays GONE when showButtonCondition is false. Only
        // showButton turns it back on during configuration.
        setRootViewVisibility(View.GONE)
        val showButtonCondition = dataProvider.showButtonCondition()
        if (showButtonCondition) {
            configureChildViews(context, preferencesProvider, toolbarConfig, locale)
            // The click action is wired only when the button is shown. A hidden button keeps
            // whatever click handler it had before.
            provideOnClickEvent(context, requestCode, toolbarConfig, analyticsInteractor)
        }
    }

    /**
     * Set up the button's click action
     *
     * @param context the context
     * @param analyticsInteractor is used to track specific analytics
     * @param requestCode request code for calling intent
     * @param toolbarConfig toolbar's config remote model
     */
    abstract fun provideOnClickEvent(
        context: Context,
        requestCode: Int,
        toolbarConfig: ToolbarConfigModel,
        analyticsInteractor: AnalyticsInteractor
    )


    /**
     * Make view visible or invisible
     *
     * @param viewId view's id
     * @param visibility View.VISIBLE or View.GONE
     */
    abstract fun setViewVisibility(
        viewId: Int,
        visibility: Int
    )

    /**
     * Make root view visible or invisible
     *
     * @param visibility View.VISIBLE or View.GONE
     */
    fun setRootViewVisibility(
        visibility: Int
    ) {
        setViewVisibility(
            viewId = dataProvider.provideRootViewId(),
            visibility = visibility
        )
    }


    /**
     * Show button
     *
     * @param btnId button's id
     */
    fun showButton(
        btnId: Int
    ) {
        setViewVisibility(btnId, View.VISIBLE)
        // Showing a button also shows its root, undoing the GONE set at the start of initView.
        setRootViewVisibility(View.VISIBLE)
    }
}
