/*
 * Builds and pushes the home-screen widget's RemoteViews from the shared WidgetStore state. The
 * layout has a header of category tabs, then either an article, a single app, a row of apps, or a
 * scrolling list backed by WidgetRemoteViewsService. The companion render entry points create one
 * renderer per widget id, pass its WidgetInfo to WidgetManifest.updateWidgetInfo, draw either the
 * content or the no-network layout, and save the store state once after all ids. Each render step
 * fills one RemoteViews object, and updateAppWidget sends it last; taps are wired through
 * PendingIntents that start MainActivity, open an app URL, or broadcast a WidgetAction to
 * WidgetProviderResizable. Images load synchronously through one shared Picasso instance, so
 * rendering blocks until every image has loaded or failed.
 */
package com.dallaza.firstapp.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderResizable
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.log
import com.dallaza.firstapp.logError
import com.dallaza.firstapp.utils.DropShadowTransformation
import com.dallaza.firstapp.utils.RoundedCornersTransformation
import com.dallaza.firstapp.utils.brandColor
import com.dallaza.firstapp.utils.dpFromPx
import com.dallaza.firstapp.utils.measureHeight
import com.dallaza.firstapp.utils.putExtraIfNotNull
import com.dallaza.firstapp.utils.spToPx
import com.dallaza.firstapp.utils.withUrlParams
import com.dallaza.firstapp.widget.data.WidgetApp
import com.dallaza.firstapp.widget.data.WidgetArticle
import com.dallaza.firstapp.widget.data.WidgetContent
import com.dallaza.firstapp.widget.data.WidgetStore
import com.dallaza.firstapp.widget.model.WidgetAction
import com.dallaza.firstapp.widget.model.WidgetMode
import com.dallaza.firstapp.widget.model.WidgetSize
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.util.Locale

/**
 * Holds one widget's context and WidgetInfo, whose size, mode, width and height drive every layout
 * choice. The internal renderAppItem, renderArticleHero and renderArticleItem fill RemoteViews
 * handed in by a caller and never push them to the widget themselves.
 */
class WidgetRenderer(val context: Context, val widgetInfo: WidgetInfo) {
    val appWidgetManager = AppWidgetManager.getInstance(context)

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing MainActivity at the top of the task receives this
     * intent instead of a new instance being created. The request code is the widget id, and
     * FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent, so each widget
     * keeps one live intent of this kind. It also serves as the list template that item fill-in
     * intents complete.
     */
    private fun createActivityIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetInfo.id)
        intent.putExtra("source", "widget")
        val requestCode = widgetInfo.id
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Builds a view intent for an app tile from a URL template held in remote config, with the
     * campaignId substituted. Widget 3 gets request code 60, and several tiles in one row share
     * that code. They still stay distinct PendingIntents wherever their URLs differ, because the
     * data URI is part of intent matching.
     */
    private fun createAppIntent(app: WidgetApp): PendingIntent {
        val url = FirebaseRemoteConfig.getInstance().getString("widget_apps_dtignite_url")
            .withUrlParams()
            .replace("{campaignId}", app.campaignId)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val requestCode = widgetInfo.id * 20
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun createArticleIntent(article: WidgetArticle): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("source", "widget")
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetInfo.id)
        intent.putExtra("appWidgetArticleUrl", article.url)
        intent.putExtra("appWidgetArticleKey", article.key)
        intent.putExtra("appWidgetArticleNavbar", article.navbar)
        // Widget 3 gives -3, and negative codes never meet the positive header intent codes. The
        // latest article's extras replace those of an earlier one that had the same code.
        val requestCode = -widgetInfo.id
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Broadcasts a WidgetAction to WidgetProviderResizable, with the action name and optional
     * category index as the payload. The request code is the widget id plus the index: widget 7
     * with category 2 gives 9. Without an index the code is just the widget id, and prev and next
     * intents still differ by their action strings.
     */
    private fun createBroadcastIntent(action: WidgetAction, index: Int? = null): PendingIntent {
        val intent = Intent(context, WidgetProviderResizable::class.java)
        intent.action = action.name
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetInfo.id)
        // The extra is added only when an index is given, so arrow navigation intents carry no
        // category index.
        intent.putExtraIfNotNull("EXTRA_CATEGORY_INDEX", index)
        // The widget id in the data URI keeps intents of different widgets from comparing equal.
        intent.data = Uri.fromParts("content", "${widgetInfo.id}", null)
        val requestCode = widgetInfo.id + (index ?: 0)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Returns null for a null or blank URL, or when loading fails, so callers can show a fallback.
     * Picasso's get() is synchronous, so it runs on the IO dispatcher while runBlocking waits for
     * that child job. The calling thread stays blocked until the bitmap arrives or the error is
     * logged.
     */
    private fun fetchImage(url: String?, vararg transformations: Transformation?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!url.isNullOrBlank()) {
            runBlocking {
                launch(Dispatchers.IO) {
                    try {
                        val request = picasso.load(url)
                        // Null transformations are skipped, which lets callers pass optional ones,
                        // such as a shadow used only in light mode.
                        for (transformation in transformations) {
                            if (transformation != null) { request.transform(transformation) }
                        }
                        bitmap = request.get()
                    } catch (e: Exception) {
                        logError("[WIDGET] image failed $url: ${e.message}", e)
                    }
                }
            }
        }
        return bitmap
    }

    /**
     * Draws the widget's whole layout from WidgetStore.state and sends it in one updateAppWidget
     * call at the end, replacing what the widget showed before. The header is drawn first, then
     * exactly one content branch.
     */
    private fun render() {
        log("[WIDGET] render")
        val state = WidgetStore.state
        val views = RemoteViews(context.packageName, widgetInfo.size.layoutId())
        // The app icon size is converted with dpFromPx and fed to computeColumns, whose result
        // becomes the page size passed to updateLayout.
        val maxIconSize = context.resources.getDimension(R.dimen.widget_app_icon_size).toInt().dpFromPx
        views.setViewVisibility(R.id.widget_progress, View.GONE)
        renderHeader(views)
        when (widgetInfo.size) {
            WidgetSize.LIST_VIEW -> {
                val pageSize = widgetInfo.computeColumns(maxIconSize, 6, 16)
                // The page size is stored in state before the collection is told its data changed,
                // so any reload triggered by notifyAppWidgetViewDataChanged comes after the layout
                // update.
                state.updateLayout(pageSize, WidgetApp.ROW_COUNT)
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetInfo.id, R.id.widget_content_list)
                renderContentList(views, state.contentItems())
            }
            else -> when (state.currentContent()) {
                is WidgetApp -> when (widgetInfo.size) {
                    // SMALL shows one app with up and down arrows. Larger sizes show the current
                    // page of apps as a row whose column count comes from computeColumns.
                    WidgetSize.SMALL -> renderApp(views, state.currentContent() as WidgetApp)
                    else -> {
                        val pageSize = widgetInfo.computeColumns(maxIconSize, 6, 64)
                        state.updateLayout(pageSize, WidgetApp.ROW_COUNT)
                        renderApps(views, state.apps() as List<WidgetApp>)
                    }
                }
                is WidgetArticle -> renderArticle(views, state.currentContent() as WidgetArticle)

            }
        }
        appWidgetManager.updateAppWidget(widgetInfo.id, views)
    }

    /**
     * Fills the single-app layout used at SMALL size; a null app hides it. The app block opens the
     * app URL, while the arrows step with PREV_ARTICLE and NEXT_ARTICLE, the same actions used for
     * articles.
     */
    private fun renderApp(views: RemoteViews, app: WidgetApp?) {
        if (app != null) {
            renderAppThumbnail(views, app)
            renderAppName(views, app, widgetInfo.mode)
            renderAppRating(views, app)
            renderContentNavigation(views, WidgetAction.PREV_ARTICLE, WidgetAction.NEXT_ARTICLE)
            // Apps pass no background URL, so only the translucent dark color shows and no
            // background click is set.
            renderContentBackground(views, backgroundColor = "#AA000000")
            views.setTextColor(R.id.widget_app_cta, widgetInfo.mode.textColor)
            views.setOnClickPendingIntent(R.id.widget_app, createAppIntent(app))
            views.setViewVisibility(R.id.widget_app, View.VISIBLE)
            views.setViewVisibility(R.id.widget_article, View.GONE)
        } else {
            views.setViewVisibility(R.id.widget_app, View.GONE)
        }
    }

    /**
     * Each app is nested twice. The vertical app layout goes into a column wrapper chosen by
     * appColumnLayout, and that wrapper is added to the row container. A placeholder adds the same
     * wrappers with no content or click, so it still occupies a column slot.
     */
    private fun renderAppColumn(views: RemoteViews, app: WidgetApp, layout: Int) {
        if (app.isPlaceholder()) {
            renderAppColumnPlaceholder(views, layout)
        } else {
            val appViews = RemoteViews(context.packageName, R.layout.widget_app_vertical)
            appViews.setOnClickPendingIntent(R.id.widget_app, createAppIntent(app))
            renderAppThumbnail(appViews, app, widgetInfo.mode == WidgetMode.LIGHT)
            renderAppName(appViews, app, widgetInfo.mode)
            renderAppRating(appViews, app)

            val appColViews = RemoteViews(context.packageName, layout)
            appColViews.addView(R.id.widget_app_col, appViews)
            views.addView(R.id.widget_app_row_cols, appColViews)
        }
    }

    private fun renderAppColumnPlaceholder(views: RemoteViews, layout: Int) {
        val appViews = RemoteViews(context.packageName, R.layout.widget_app_vertical)
        val appColViews = RemoteViews(context.packageName, layout)
        appColViews.addView(R.id.widget_app_col, appViews)
        views.addView(R.id.widget_app_row_cols, appColViews)
    }

    /**
     * With 4 columns, column 0 gets the first layout, columns 1 and 2 the middle one, and column 3
     * the last. With a single column, the first-column check wins.
     */
    private fun appColumnLayout(column: Int, columnCount: Int) = when {
        column == 0 -> R.layout.widget_app_col_first
        column == columnCount - 1 -> R.layout.widget_app_col_last
        else -> R.layout.widget_app_col_middle
    }

    private fun renderAppName(views: RemoteViews, app: WidgetApp, mode: WidgetMode) {
        views.setTextColor(R.id.widget_app_name, mode.textColor)
        views.setTextViewText(R.id.widget_app_name, app.name)
    }

    /**
     * The 0 returned for other positions is never reached from renderAppRating, which loops only
     * over 1..5.
     */
    private fun getRatingStarViewId(position: Int) = when(position) {
        1 -> R.id.widget_app_rating_star_1
        2 -> R.id.widget_app_rating_star_2
        3 -> R.id.widget_app_rating_star_3
        4 -> R.id.widget_app_rating_star_4
        5 -> R.id.widget_app_rating_star_5
        else -> 0
    }

    /**
     * A rating of 3.5 gives full stars at positions 1 to 3, a half star at 4 because 3.5 > 3, and
     * an empty star at 5. A rating of 4.0 gives four full stars and one empty one; any fraction
     * above a whole number shows as a half star.
     */
    private fun getRatingStarIcon(rating: Float, position: Int) = when {
        rating >= position -> R.drawable.rating_star_full
        rating > position - 1 -> R.drawable.rating_star_half
        else -> R.drawable.rating_star_empty
    }

    private fun renderAppRating(views: RemoteViews, app: WidgetApp) {
        // A rating that does not parse as a number, such as "n/a", falls back to 0, which shows
        // five empty stars.
        val rating = try {
            app.rating.toFloat()
        } catch (e: NumberFormatException) {
            0.0f
        }
        for (i in 1..5) {
            views.setImageViewResource(getRatingStarViewId(i), getRatingStarIcon(rating, i))
        }
        views.setViewVisibility(R.id.widget_app_rating, View.VISIBLE)
    }

    /**
     * When the image fails or the URL is blank, the thumbnail stays visible with a null bitmap and
     * a gray background from brandColor. A loaded image gets a transparent background, so its
     * rounded corners show through.
     */
    private fun renderAppThumbnail(views: RemoteViews, app: WidgetApp, dropShadow: Boolean = false) {
        val roundedCorners = RoundedCornersTransformation(10, 0)
        val shadow = if (dropShadow) DropShadowTransformation(3) else null
        val bmp = fetchImage(app.thumbnailUrl, roundedCorners, shadow)
        views.setImageViewBitmap(R.id.widget_app_thumbnail, bmp)
        views.setViewVisibility(R.id.widget_app_thumbnail, View.VISIBLE)
        views.setInt(R.id.widget_app_thumbnail, "setBackgroundColor", if (bmp == null) brandColor(R.color.widget_text_gray) else Color.TRANSPARENT)
    }

    /**
     * Used for non-list sizes above SMALL. removeAllViews comes first because addView appends, and
     * a repeated render would otherwise stack columns from earlier pages. The category label shows
     * only when willAppRowFit allows it, and the arrows step by group rather than by article.
     */
    private fun renderApps(views: RemoteViews, apps: List<WidgetApp>) {
        views.removeAllViews(R.id.widget_app_row_cols)
        views.setViewVisibility(R.id.widget_app_row, View.VISIBLE)
        views.setViewVisibility(R.id.widget_app_row_category, visibleOrGone(willAppRowFit()))
        views.setTextColor(R.id.widget_app_row_category, Color.WHITE)
        views.setViewVisibility(R.id.widget_article, View.GONE)
        renderContentNavigation(views, WidgetAction.PREV_GROUP, WidgetAction.NEXT_GROUP)
        renderContentBackground(views, backgroundColor = "#AA000000")
        for ((i, app) in apps.withIndex()) {
            renderAppColumn(views, app, appColumnLayout(i, apps.count()))
        }
    }

    /**
     * Hides the app views first because they share one layout with the article views. A null
     * article makes the article block INVISIBLE rather than GONE, so it keeps its space. The
     * background image carries the article click intent, and the play view shows only for the type
     * "video".
     */
    private fun renderArticle(views: RemoteViews, article: WidgetArticle?) {
        views.setViewVisibility(R.id.widget_app, View.GONE)
        views.setViewVisibility(R.id.widget_app_row, View.GONE)
        if (article != null) {
            renderArticleSource(views, article, widgetInfo.mode)
            renderArticleTitle(views, article, widgetInfo.mode)
            renderArticleAction(views, article, widgetInfo.mode)
            renderContentBackground(views, article.backgroundUrl, intent = createArticleIntent(article))
            renderContentNavigation(views, WidgetAction.PREV_ARTICLE, WidgetAction.NEXT_ARTICLE)
            views.setViewVisibility(R.id.widget_play, visibleOrGone(article.type == "video"))
            views.setViewVisibility(R.id.widget_article, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.widget_article, View.INVISIBLE)
        }
    }

    /**
     * Icon and text appear only when hasAction() is true. The same flag selects the title's line
     * limit in renderArticleTitle.
     */
    private fun renderArticleAction(views: RemoteViews, article: WidgetArticle, mode: WidgetMode) {
        if (article.hasAction()) {
            renderArticleActionIcon(views, article, mode.actionIconColor)
            renderArticleActionText(views, article, mode.actionTextColor)
            views.setViewVisibility(R.id.widget_article_action, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.widget_article_action, View.GONE)
        }
    }

    /**
     * Types other than the four listed hide the icon, while the action text can still show.
     */
    private fun renderArticleActionIcon(views: RemoteViews, article: WidgetArticle, color: Int) {
        val drawable = when (article.type) {
            "game" -> R.drawable.widget_icon_games
            "gallery" -> R.drawable.widget_icon_photo
            "text" -> R.drawable.widget_icon_article
            "video" -> R.drawable.widget_icon_video
            else -> null
        }
        if (drawable != null) {
            views.setImageViewResource(R.id.widget_article_action_icon, drawable)
            views.setInt(R.id.widget_article_action_icon, "setColorFilter", color)
            views.setViewVisibility(R.id.widget_article_action_icon, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.widget_article_action_icon, View.GONE)
        }
    }

    private fun renderArticleActionText(views: RemoteViews, article: WidgetArticle, color: Int) {
        // Joins the non-blank values of text1 and text2 with " | ": "5 min" and a blank give "5
        // min", and "A" and "B" give "A | B". The separator is added only when the builder already
        // holds text, so a blank text1 never yields a leading bar.
        val text = buildString {
            for (text in arrayOf(article.text1, article.text2)) {
                if (text.isNotBlank()) {
                    if (isNotEmpty()) { append(" | ") }
                    append(text)
                }
            }
        }
        if (text.isNotBlank()) {
            views.setTextViewText(R.id.widget_article_action_text, text)
            views.setTextColor(R.id.widget_article_action_text, color)
            views.setViewVisibility(R.id.widget_article_action_text, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.widget_article_action_text, View.GONE)
        }
    }

    /**
     * Sizes ordered at or below SMALL hide the source row, as do articles with neither a light
     * logo nor a source name. Otherwise the logo URL for the given mode is fetched. A loaded logo
     * replaces the text; if it fails, a non-blank source name is shown as text instead.
     */
    private fun renderArticleSource(views: RemoteViews, article: WidgetArticle, mode: WidgetMode) {
        if (widgetInfo.size <= WidgetSize.SMALL || (article.logoLight.isBlank() && article.sourceName.isBlank())) {
            views.setViewVisibility(R.id.widget_article_source, View.GONE)
        } else {
            val logoUrl = if (mode == WidgetMode.DARK) article.logoDark else article.logoLight
            val bmp = fetchImage(logoUrl)
            if (bmp != null) {
                views.setImageViewBitmap(R.id.widget_article_source_logo, bmp)
                views.setViewVisibility(R.id.widget_article_source_logo, View.VISIBLE)
                views.setViewVisibility(R.id.widget_article_source_text, View.GONE)
            } else if (article.sourceName.isNotBlank()) {
                views.setTextViewText(R.id.widget_article_source_text, article.sourceName)
                views.setViewVisibility(R.id.widget_article_source_text, View.VISIBLE)
                views.setTextColor(R.id.widget_article_source_text, mode.sourceTextColor)
                views.setViewVisibility(R.id.widget_article_source_logo, View.GONE)
            }
            views.setViewVisibility(R.id.widget_article_source, View.VISIBLE)
        }
    }

    /**
     * Uses the same gray fallback as renderAppThumbnail, but without transformations. Only
     * renderArticleItem calls it.
     */
    private fun renderArticleThumbnail(views: RemoteViews, article: WidgetArticle) {
        val bmp = fetchImage(article.thumbnailUrl)
        views.setImageViewBitmap(R.id.widget_article_thumbnail, bmp)
        views.setViewVisibility(R.id.widget_article_thumbnail, View.VISIBLE)
        views.setInt(R.id.widget_article_thumbnail, "setBackgroundColor", if (bmp == null) brandColor(R.color.widget_text_gray) else Color.TRANSPARENT)
    }

    private fun renderArticleTitle(views: RemoteViews, article: WidgetArticle, mode: WidgetMode) {
        // The size's line limit depends on whether an action line takes room under the title.
        views.setInt(R.id.widget_article_title, "setMaxLines", if (article.hasAction()) widgetInfo.size.maxLinesWithAction() else widgetInfo.size.maxLines())
        views.setTextViewTextSize(R.id.widget_article_title, TypedValue.COMPLEX_UNIT_SP, widgetInfo.size.textSize())
        views.setTextColor(R.id.widget_article_title, mode.textColor)
        views.setTextViewText(R.id.widget_article_title, article.title)
    }

    /**
     * The default gray applies to articles, while the app paths pass translucent black. The
     * background image view is always made visible, even with a null bitmap, but the overlay
     * appears only over a loaded image. Color.parseColor throws IllegalArgumentException for a
     * malformed string, so only valid color strings may be passed. A click is set only when an
     * intent is given.
     */
    private fun renderContentBackground(views: RemoteViews, backgroundUrl: String? = null, backgroundColor: String = "#FF666666", intent: PendingIntent? = null) {
        val bmp = fetchImage(backgroundUrl)
        views.setImageViewBitmap(R.id.widget_background_image, bmp)
        views.setViewVisibility(R.id.widget_background_image, View.VISIBLE)
        views.setViewVisibility(R.id.widget_image_overlay, visibleOrGone(bmp != null))
        setBackgroundColor(views, R.id.widget_layout, Color.parseColor(backgroundColor))
        if (intent != null) {
            views.setOnClickPendingIntent(R.id.widget_background_image, intent)
        }
    }

    /**
     * With no items, neither the adapter nor the template is set. Each widget's service intent
     * carries its id in the data URI, so different widgets get separate adapters. The MainActivity
     * template is completed by the fill-in intents that renderArticleHero and renderArticleItem
     * set on each item.
     */
    private fun renderContentList(views: RemoteViews, contentItems: List<WidgetContent>) {
        if (contentItems.isNotEmpty()) {
            val remoteViewsService = Intent(context, WidgetRemoteViewsService::class.java)
            remoteViewsService.data = Uri.fromParts("content", "${widgetInfo.id}", null)
            views.setRemoteAdapter(R.id.widget_content_list, remoteViewsService)
            views.setPendingIntentTemplate(R.id.widget_content_list, createActivityIntent())
        }
    }

    /**
     * The app and article layouts share the arrow views and the nav container; only the actions
     * passed in differ.
     */
    private fun renderContentNavigation(views: RemoteViews, prevAction: WidgetAction, nextAction: WidgetAction) {
        val prevIntent = createBroadcastIntent(prevAction)
        val nextIntent = createBroadcastIntent(nextAction)
        views.setOnClickPendingIntent(R.id.widget_article_arrow_up, prevIntent)
        views.setOnClickPendingIntent(R.id.widget_article_arrow_dn, nextIntent)
        views.setViewVisibility(R.id.widget_article_nav, View.VISIBLE)
    }

    /**
     * Tabs are rebuilt from scratch on each render. The header first tries full category names,
     * then compact names; otherwise it shows only the current category as one tab that broadcasts
     * NEXT_CATEGORY, with the tab icon shown and no underline. The same currentCategoryIndex marks
     * the active tab in both lists, so compactCategories is read index by index against
     * categories. The index must also be in range for categories.
     */
    private fun renderHeader(views: RemoteViews) {
        views.setOnClickPendingIntent(R.id.widget_header_partner_logo, createActivityIntent())
        views.removeAllViews(R.id.widget_header_tabs_container)
        val state = WidgetStore.state
        if (state.categories.isNotEmpty()) {
            if (willHeaderTabsFit(state.categories)) {
                renderHeaderTabs(views, state.categories, state.currentCategoryIndex)
            } else if (willHeaderTabsFit(state.compactCategories)) {
                renderHeaderTabs(views, state.compactCategories, state.currentCategoryIndex)
            } else {
                val nextCategoryPI = createBroadcastIntent(WidgetAction.NEXT_CATEGORY)
                val category = state.categories[state.currentCategoryIndex]
                renderHeaderTab(views, category, nextCategoryPI, active = true, showUnderline = false)
                renderHeaderTabIcon(views, show = true)
            }
        }
    }

    /**
     * Inactive tabs get an INVISIBLE underline rather than GONE, so every tab keeps the same
     * height and the labels line up. The active tab's underline uses the brand color in LIGHT mode
     * and the active tab color otherwise.
     */
    private fun renderHeaderTab(views: RemoteViews, category: String, intent: PendingIntent, active: Boolean, showUnderline: Boolean = true) {
        val color = if (active) widgetInfo.mode.activeTabColor else widgetInfo.mode.inactiveTabColor
        val tabViews = RemoteViews(context.packageName, R.layout.widget_header_tab)
        val visible = visibleOrHidden(active && showUnderline)
        tabViews.setTextViewText(R.id.widget_header_tab_text, category)
        tabViews.setTextColor(R.id.widget_header_tab_text, color)
        tabViews.setOnClickPendingIntent(R.id.widget_header_tab_container, intent)
        tabViews.setViewVisibility(R.id.widget_header_tab_underline, visible)
        views.addView(R.id.widget_header_tabs_container, tabViews)
        if (visible == View.VISIBLE) {
            setBackgroundColor(tabViews, R.id.widget_header_tab_underline, if (widgetInfo.mode == WidgetMode.LIGHT) brandColor(R.color.brand_primary_color) else widgetInfo.mode.activeTabColor)
        }
    }

    /**
     * The tint is applied even when the icon is hidden.
     */
    private fun renderHeaderTabIcon(views: RemoteViews, show: Boolean) {
        views.setViewVisibility(R.id.widget_header_tab_icon, visibleOrGone(show))
        views.setInt(R.id.widget_header_tab_icon, "setColorFilter", widgetInfo.mode.iconTint)
    }

    /**
     * Each tab gets its own GOTO_CATEGORY broadcast carrying its index, so a tap jumps straight to
     * that category instead of stepping.
     */
    private fun renderHeaderTabs(views: RemoteViews, categories: ArrayList<String>, currentIndex: Int) {
        renderHeaderTabIcon(views, show = false)
        for ((i, category) in categories.withIndex()) {
            val active = i == currentIndex
            val intent = createBroadcastIntent(WidgetAction.GOTO_CATEGORY, i)
            renderHeaderTab(views, category, intent, active)
        }
    }

    /**
     * Swaps in a separate layout: the header sits above a message that opens MainActivity when
     * tapped. The message gets a gray background in DARK mode and none otherwise.
     */
    private fun renderNoNetwork() {
        log("[WIDGET] render error")
        val views = RemoteViews(context.packageName, R.layout.widget_layout_no_network)
        views.setOnClickPendingIntent(R.id.widget_no_network_text, createActivityIntent())
        views.setTextColor(R.id.widget_no_network_text, widgetInfo.mode.activeTabColor)
        views.setTextViewTextSize(R.id.widget_no_network_text, TypedValue.COMPLEX_UNIT_SP, widgetInfo.size.textSize())
        renderHeader(views)
        views.setInt(R.id.widget_no_network_text, "setBackgroundColor",
            if (widgetInfo.mode == WidgetMode.DARK) brandColor(R.color.widget_text_gray) else Color.TRANSPARENT)
        appWidgetManager.updateAppWidget(widgetInfo.id, views)
    }

    private fun setBackgroundColor(views: RemoteViews, controlId: Int, color: Int) {
        views.setInt(controlId, "setBackgroundColor", color)
    }

    /**
     * Predicts whether the app row and its category label fit in the widget's height. With
     * measured heights of 20 and 40, the row needs 20 + 56 + 40 + 20 = 136, so the widget height
     * must be at least 180.
     */
    private fun willAppRowFit(): Boolean {
        val textWidth = widgetInfo.width - 48
        val labelCta = PosseApplication.application.resources.getString(R.string.widget_apps_cta, null)
        // measured text heights plus fixed sizes and margins must fit the widget height left below the header
        val heightRow = labelCta.measureHeight(R.font.montserrat_medium, 15, textWidth, 1) + 56 +
                labelCta.measureHeight(R.font.montserrat_medium, 15, 56, 2) + 5 + 5 + 10
        return heightRow <= widgetInfo.height - 44
    }

    /**
     * Measures each uppercased label in the tab font at 15sp, converts the width from pixels, and
     * adds 12 per tab. The sum must not exceed the widget width minus 44, and minus a further 48
     * at SMALL. Example: three labels 70 wide in a non-SMALL widget 300 wide give 3 × (70 + 12) =
     * 246 ≤ 256, so the tabs fit.
     */
    private fun willHeaderTabsFit(categories: ArrayList<String>): Boolean {
        var tabWidth = 0
        for (category in categories) {
            val text = category.uppercase(Locale.ROOT)
            val appContext = PosseApplication.application
            val paint = Paint()
            paint.textSize = 15.spToPx
            paint.typeface = MediaSessionCompat.a(appContext, R.font.oswald_medium)
            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            tabWidth += bounds.width().dpFromPx + 12
        }
        val maxMargin = if (widgetInfo.size == WidgetSize.SMALL) 48 else 0
        val maxWidth = widgetInfo.width - 44 - maxMargin
        log("[WIDGET] tabWidth=$tabWidth; availableWidth=$maxWidth")
        return tabWidth <= maxWidth
    }

    /**
     * Fills one row of the app list: the row's columns are rebuilt, the row CTA is hidden, and the
     * apps are laid out in the same column wrappers that renderApps uses.
     */
    internal fun renderAppItem(remoteViews: RemoteViews, apps: List<WidgetApp>, position: Int) {
        remoteViews.removeAllViews(R.id.widget_app_row_cols)
        remoteViews.setViewVisibility(R.id.widget_app_row, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.widget_app_row_cta, View.GONE)
        remoteViews.setTextColor(R.id.widget_app_row_cta, WidgetMode.LIGHT.actionTextColor)
        for ((i, app) in apps.withIndex()) {
            renderAppColumn(remoteViews, app, appColumnLayout(i, apps.count()))
        }
        // only the first row shows the category label
        if (position == 0) {
            remoteViews.setViewVisibility(R.id.widget_app_row_category, View.VISIBLE)
            remoteViews.setTextColor(R.id.widget_app_row_cta, WidgetMode.LIGHT.actionTextColor)
        } else {
            remoteViews.setViewVisibility(R.id.widget_app_row_category, View.GONE)
        }
    }

    /**
     * Fills the top item of the article list in DARK mode, whatever the widget's own mode is. The
     * background image gets the direct article intent, while the fill-in intent on the hero
     * container carries the same extras for the list's activity template. The system merges those
     * extras into the template when the item is tapped.
     */
    internal fun renderArticleHero(remoteViews: RemoteViews, article: WidgetArticle?) {
        if (article != null) {
            renderArticleSource(remoteViews, article, WidgetMode.DARK)
            renderArticleTitle(remoteViews, article, WidgetMode.DARK)
            renderArticleAction(remoteViews, article, WidgetMode.DARK)
            renderContentBackground(remoteViews, article.backgroundUrl, intent = createArticleIntent(article))
            val fillIntent = Intent()
            fillIntent.putExtra("source", "widget")
            fillIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetInfo.id)
            fillIntent.putExtra("appWidgetArticleUrl", article.url)
            fillIntent.putExtra("appWidgetArticleKey", article.key)
            fillIntent.putExtra("appWidgetArticleNavbar", article.navbar)
            remoteViews.setOnClickFillInIntent(R.id.widget_article_hero, fillIntent)
        }
    }

    /**
     * Fills a regular list row in LIGHT mode, showing a thumbnail instead of a background image.
     * Taps go only through the fill-in intent, which is merged with the list's MainActivity
     * template.
     */
    internal fun renderArticleItem(remoteViews: RemoteViews, article: WidgetArticle?) {
        if (article != null) {
            renderArticleSource(remoteViews, article, WidgetMode.LIGHT)
            renderArticleTitle(remoteViews, article, WidgetMode.LIGHT)
            renderArticleAction(remoteViews, article, WidgetMode.LIGHT)
            renderArticleThumbnail(remoteViews, article)
            val fillIntent = Intent()
            fillIntent.putExtra("source", "widget")
            fillIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetInfo.id)
            fillIntent.putExtra("appWidgetArticleUrl", article.url)
            fillIntent.putExtra("appWidgetArticleKey", article.key)
            fillIntent.putExtra("appWidgetArticleNavbar", article.navbar)
            remoteViews.setOnClickFillInIntent(R.id.widget_article_item, fillIntent)
        }
    }

    /**
     * GONE frees the view's space, while INVISIBLE in visibleOrHidden keeps it.
     */
    private fun visibleOrGone(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun visibleOrHidden(visible: Boolean) = if (visible) View.VISIBLE else View.INVISIBLE

    companion object {
        /**
         * The single-widget form never shows the no-network layout.
         */
        fun render(context: Context, appWidgetId: Int) {
            render(context, intArrayOf(appWidgetId))
        }

        /**
         * Each id gets a fresh WidgetInfo, which is handed to WidgetManifest.updateWidgetInfo
         * before rendering. The no-network layout appears only when the caller asks for it and no
         * categories are loaded; with categories present, content is drawn even when showNoNetwork
         * is set. The store is saved once after all ids, so state changed while rendering, such as
         * through updateLayout, is written. An empty array still triggers a save.
         */
        fun render(context: Context, appWidgetIds: IntArray, showNoNetwork: Boolean = false) {
            for (i in appWidgetIds) {
                val widgetInfo = WidgetInfo(i)
                val renderer = WidgetRenderer(context, widgetInfo)
                WidgetManifest.updateWidgetInfo(widgetInfo)
                if (showNoNetwork && WidgetStore.state.categories.isEmpty()) {
                    renderer.renderNoNetwork()
                } else {
                    renderer.render()
                }
            }
            WidgetStore.save(WidgetStore.state)
        }

        /**
         * Built lazily on first use from the application context and shared by every renderer in
         * the process.
         */
        private val picasso by lazy { Picasso.Builder(PosseApplication.application).build() }
    }
}
