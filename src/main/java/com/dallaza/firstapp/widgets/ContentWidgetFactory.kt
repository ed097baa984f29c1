/*
 * Feeds the rows of an Android collection widget by turning a list of WidgetContentEvent items
 * into RemoteViews. The host calls onDataSetChanged, which blocks while ContentInteractor refills
 * the shared contentList for the last fetched schedule; getCount, getViewAt and getItemId then
 * read that list. Each position first goes through ContentOffsetStorage. A remote config flag and
 * WidgetSizeSettings choose between a small tile and a full article layout. Images load
 * synchronously through Glide and are placed as bitmaps, with a placeholder drawable as fallback.
 * Each row also gets a fill-in intent carrying the item's link, title, image and position, shaped
 * differently for promo creatives and articles.
 */
package com.dallaza.firstapp.widgets

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.WidgetSize
import com.dallaza.firstapp.widgets.data.ArticlePayloadHandler
import com.dallaza.firstapp.widgets.domain.WidgetSizeSettings
import com.dallaza.firstapp.widgets.domain.storage.ContentOffsetStorage
import com.dallaza.firstapp.widgets.utils.RoundedCornersTransformation
import com.dallaza.firstapp.widgets.utils.TapData
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * contentWidth and contentHeight are passed to Glide's override, so they set the pixel size of
 * every decoded article image and the width of the provider logo box.
 */
class ContentWidgetFactory(
    private val context: Context,
    private val contentInteractor: ContentInteractor,
    private val articlePayloadHandler: ArticlePayloadHandler,
    private val contentWidth: Int,
    private val contentHeight: Int,
    private val contentOffsetStorage: ContentOffsetStorage,
    private val widgetSize: WidgetSizeSettings,
    private val appWidgetId: Int,
    private val fetchTimeStorage: FetchTimeStorage,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val posseConfigHolder: PosseConfigHolder
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * The only copy of the widget's items. onDataSetChangedInternal changes it in place and never
     * replaces the reference, so every reader sees the same list.
     */
    private val contentList: MutableList<WidgetContentEvent> = mutableListOf()
    private val factoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * An empty list still reports one row, so the host asks getViewAt for it and gets the
     * placeholder layout.
     */
    override fun getCount(): Int = if (contentList.isEmpty()) JUST_ONE else contentList.size

    /**
     * Returns the placeholder layout when the list is empty or when the offset position falls
     * outside the list. Otherwise it builds a small or full view, reading the two-rows flag and
     * the widget size again on every call.
     */
    override fun getViewAt(i: Int): RemoteViews {
        val offsetPosition = applyOffset(i)

        if (contentList.isEmpty()) {
            Timber.tag(TAG).e("getViewAt($i) - contentList is empty")
            return RemoteViews(context.packageName, R.layout.placeholder_layout_item)
        }

        return contentList.getOrNull(offsetPosition)?.let {
            val shouldShowTwoAppRows = posseConfigHolder.getBoolean("widget_show_two_app_rows")
            createViewForSize(this, i, it, widgetSize.getWidgetSize(appWidgetId, shouldShowTwoAppRows))
        } ?: run {
            Timber.tag(TAG).e("getViewAt($i) - not found")
            RemoteViews(context.packageName, R.layout.placeholder_layout_item)
        }
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.loading_view)
    }

    /**
     * Matches the two layouts createViewForSize can inflate, small_article_item and content_item.
     */
    override fun getViewTypeCount(): Int = 2

    /**
     * The id is the offset position, not the raw index. An item keeps its id only while the offset
     * and the list size stay the same, and hasStableIds relies on that.
     */
    override fun getItemId(i: Int): Long {
        return applyOffset(i).toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onCreate() {

    }

    override fun onDataSetChanged() {
        // Waits for the fetch on the calling thread, so the list is refilled before this returns
        // and before the host reads getCount or getViewAt again.
        runBlocking {
            onDataSetChangedInternal()
        }
    }

    /**
     * oldList and contentList are the same object, so clear and addAll rewrite the list the other
     * methods read. The check uses list equality, which compares elements, so an equal result
     * leaves the list untouched. If the interactor returns an empty list, the list is cleared and
     * getCount falls back to one placeholder row. Any exception from the interactor leaves the
     * list as it was and propagates out of runBlocking.
     */
    @VisibleForTesting
    suspend fun onDataSetChangedInternal() {
        val oldList = contentList
        val currentSchedule = fetchTimeStorage.getLastScheduleFetched()

        val newList = contentInteractor.getContentForWidget(currentSchedule)

        if (contentList == newList) {
            Timber.tag(TAG).d("onDataSetChangedInternal() - schedule=$currentSchedule, no change")
        } else {
            Timber.tag(TAG).i("onDataSetChangedInternal() :: schedule=$currentSchedule, list changed, size= ${newList.size}")

            oldList.clear()
            oldList.addAll(newList)
        }
    }

    override fun onDestroy() {
        factoryScope.cancel()
    }

    /**
     * Passes the current list size, so the same index can map to a different item after a refill
     * changes the size.
     */
    private fun applyOffset(i: Int): Int {
        return contentOffsetStorage.offsetPosition(i, contentList.size)
    }

    /**
     * Fills the full article layout. Promo creatives get only the image, and the gradient is
     * hidden. Other items also get the title, the provider name or logo, and a visible gradient.
     * Only the image view receives the click intent.
     */
    private fun createContentView(remoteViews: RemoteViews, item: WidgetContentEvent, i: Int) {
        val image = R.id.image

        val url = item.imageToUse()

        val isPromoCreative = item.promoCreative

        setBitmapContent(
            remoteViews = remoteViews,
            viewId = image,
            url = url,
            placeholderRes = R.drawable.transparent_image_placeholder,
            notPromo = !isPromoCreative
        )

        val altText = item.title

        remoteViews.setContentDescription(image, altText)
        if (isPromoCreative) {
            remoteViews.setViewVisibility(R.id.article_gradient, View.GONE)
        } else {
            with(R.id.title) {
                val title = item.title
                remoteViews.setTextViewText(this, title)
            }

            // With no brand logo the owner's name is shown as text. When a logo exists the name is
            // set INVISIBLE rather than GONE, so it still takes up its space in the layout.
            if (item.brandLogo.isEmpty()) {
                remoteViews.setViewVisibility(R.id.provider_name, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.provider_logo, View.GONE)
                val owner = item.owner
                remoteViews.setTextViewText(R.id.provider_name, owner)
                Timber.tag(TAG).d("No provider logo. Name=$owner")
            } else {
                remoteViews.setViewVisibility(R.id.provider_logo, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.provider_name, View.INVISIBLE)
                setProviderLogo(remoteViews, item)
            }

            remoteViews.setViewVisibility(R.id.article_gradient, View.VISIBLE)
        }

        // article click
        remoteViews.setOnClickFillInIntent(image, buildOnClickFillInIntent(item, buildBundle(item, i), i))

        Timber.tag(TAG).i("getViewAt.getArticleView($i) done")
    }

    /**
     * The small tile uses item.preview, not imageToUse. It shares one fill-in intent between the
     * image and the title, so tapping either opens the same item.
     */
    private fun createSmallArticleView(remoteViews: RemoteViews, item: WidgetContentEvent, i: Int) {
        val image = R.id.small_article_image

        val url = item.preview

        setBitmapContent(
            remoteViews = remoteViews,
            viewId = image,
            url = url,
            placeholderRes = R.drawable.transparent_image_placeholder,
            isSmallArticleTile = true
        )

        val title = R.id.small_article_title
        with(title) {
            val text = item.title
            remoteViews.setTextViewText(this, text)
        }

        // Small article click - set once, use for both image and title
        val fillIntent = buildOnClickFillInIntent(item, buildBundle(item, i), i)
        remoteViews.setOnClickFillInIntent(image, fillIntent)
        remoteViews.setOnClickFillInIntent(title, fillIntent)
    }

    /**
     * For example, with contentWidth 400 the logo box is 200 pixels wide, and its height comes
     * from the widget_provider_logo_size dimension.
     */
    private fun getProviderLogoSize(): Pair<Int, Int> {
        val height = context.resources.getDimensionPixelSize(R.dimen.widget_provider_logo_size)
        val width = contentWidth / 2
        return width to height
    }

    /**
     * submit().get() blocks the calling thread until Glide returns a bitmap or fails. Any
     * exception is logged, recorded to Crashlytics and replaced by placeholderRes if one is given.
     * With no placeholder, the view keeps whatever the layout had.
     */
    private fun setBitmapContent(
        remoteViews: RemoteViews,
        viewId: Int,
        url: String,
        placeholderRes: Int? = null,
        notPromo: Boolean = false,
        isSmallArticleTile: Boolean = false
    ) {
        try {
            // Small article tiles use a square image sized by the content height
            val widthToUse = if (isSmallArticleTile) contentHeight else contentWidth

            glideRequest(url)
                .override(widthToUse, contentHeight)
                .transform(getTransformation(isSmallArticleTile))
                .submit()
                .get()
                .let { bitmap -> remoteViews.setImageViewBitmap(viewId, bitmap) }
        } catch (e: Exception) {
            Timber.tag(TAG).d("Bitmap load failed -fallbackDrawable")
            if (e is GlideException) {
                e.logRootCauses(TAG)
            }
            firebaseCrashlytics.recordException(e)
            placeholderRes?.let {
                remoteViews.setImageViewResource(viewId, placeholderRes)
            }
        }
    }

    /**
     * CENTER_INSIDE downsampling keeps the whole logo inside the width-by-height box without
     * cropping. Unlike setBitmapContent, a failure here is not sent to Crashlytics.
     * setProviderLogo passes no placeholder, so a failed logo leaves the view unchanged.
     */
    private fun setProviderImage(
        remoteViews: RemoteViews,
        viewId: Int,
        url: String,
        placeholderRes: Int? = null
    ) {
        val (width, height) = getProviderLogoSize()
        try {
            glideRequest(url)
                .override(width, height)
                .set(
                    DownsampleStrategy.OPTION,
                    DownsampleStrategy.CENTER_INSIDE
                )
                .submit()
                .get()
                .let { bitmap ->
                    remoteViews.setImageViewBitmap(viewId, bitmap)
                }

        } catch (e: Exception) {
            Timber.tag(TAG).d("Bitmap load failed - loading fallbackdrawable")
            placeholderRes?.let {
                remoteViews.setImageViewResource(viewId, it)
            }
        }
    }

    private fun setProviderLogo(remoteViews: RemoteViews, item: WidgetContentEvent) {
        // brandLogoDark is used only when brandLogo is empty.
        val url = item.brandLogo.ifEmpty { item.brandLogoDark }

        setProviderImage(
            remoteViews = remoteViews,
            viewId = R.id.provider_logo,
            url = url
        )
    }

    /**
     * The story id is the raw adapter position i as a string, not the offset position, and the
     * category is always "top".
     */
    @VisibleForTesting
    fun buildBundle(item: WidgetContentEvent, i: Int): Bundle {
        return articlePayloadHandler.putStoryInBundle(
            id = i.toString(),
            url = item.link,
            publishDate = item.publishedDate,
            title = item.title,
            category = "top",
            providerName = item.owner,
            contentProvider = null
        )
    }

    /**
     * Both branches put a TapData under "key_extra_item" and set "extra_type" so the receiver can
     * tell the two kinds apart. Only articles also carry the story bundle under "extra_article";
     * for promo creatives the bundle argument is ignored.
     */
    @VisibleForTesting
    fun buildOnClickFillInIntent(item: WidgetContentEvent, bundle: Bundle, i: Int): Intent {
        val imageToUse = item.imageToUse()
        val articleLink: String = item.link
        val articleTitle: String = item.title

        return if (item.promoCreative) {
            Intent()
                .putExtra(
                    "bundle_creative",
                    bundleOf(
                        "key_extra_item" to TapData(
                            imageUrl = imageToUse,
                            url = articleLink,
                            position = i,
                            title = articleTitle,
                            packageName = null
                        )
                    )
                )
                .putExtra("extra_type", "creative")
        } else {
            Intent()
                .putExtra("extra_article", bundle)
                .putExtra(
                    "bundle_article",
                    bundleOf(
                        "key_extra_item" to TapData(
                            imageUrl = imageToUse,
                            url = articleLink,
                            position = i,
                            title = articleTitle,
                            packageName = null
                        )
                    )
                )
                .putExtra("extra_type", "article")
        }
    }

    companion object {
        private const val JUST_ONE = 1
        private const val TAG = "NewsPopWidgetProvider"

        /**
         * Takes the factory explicitly because a companion function has no instance of its own. It
         * calls the factory's private builders and reads its context. Only WidgetSize.SMALL picks
         * the small tile; every other size gets the full content layout.
         */
        private fun createViewForSize(
            factory: ContentWidgetFactory,
            position: Int,
            item: WidgetContentEvent,
            widgetSize: WidgetSize
        ): RemoteViews {
            return if (widgetSize == WidgetSize.SMALL) {
                RemoteViews(factory.context.packageName, R.layout.small_article_item).apply {
                    factory.createSmallArticleView(this, item, position)
                }
            } else {
                RemoteViews(factory.context.packageName, R.layout.content_item).apply {
                    factory.createContentView(this, item, position)
                }
            }
        }
    }

    /**
     * getDimension returns a float in pixels, and toInt truncates it, so 12.75 becomes 12.
     */
    private fun getCornerRadius(): Int {
        return context.resources.getDimension(R.dimen.widget_article_corner_radius).toInt()
    }

    /**
     * CenterCrop first fills the override box, then the corners are rounded. Full articles round
     * all four corners; small tiles round only the left side with their own radius.
     */
    private fun getTransformation(isSmallArticleTile: Boolean): Transformation<Bitmap> {
        return if (!isSmallArticleTile) {
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    getCornerRadius(),
                    type = RoundedCornersTransformation.CornerType.ALL
                )
            )
        } else {
            val smallArticleCornerRadius =
                context.resources.getDimension(R.dimen.small_article_corner_radius).toInt()
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    smallArticleCornerRadius,
                    RoundedCornersTransformation.CornerType.LEFT
                )
            )
        }
    }


    private fun glideRequest(resId: Int): RequestBuilder<Bitmap> {
        return Glide.with(context.applicationContext)
            .asBitmap()
            .load(resId)
    }

    /**
     * Binds requests to the application context, so they are not tied to any activity or fragment
     * lifecycle.
     */
    private fun glideRequest(url: String): RequestBuilder<Bitmap> {
        return Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
    }
}
