/*
 * Builds the ongoing toolbar notification, with a collapsed and an expanded custom RemoteViews
 * layout, from configuration, buttons, content and helpers held as inherited state.
 * createNotification first creates the service and customize top-button helpers, then sets up the
 * NotificationCompat builder and calls createNotificationContentView once for each layout. That
 * method colours the root and title, fills the buttons through recreateButtons and, for the
 * expanded layout only, adds the content ticker through recreateContentTicker. Each button and
 * ticker item is its own nested RemoteViews added into a placeholder container, with click intents
 * attached before it is added.
 */
package com.welsavel.toolbar.common.uncategorized.notificationBuilder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.util.extension.applyBackgroundColorToView
import com.welsavel.toolbar.common.util.extension.applyColorFilterToView
import com.welsavel.toolbar.common.util.extension.applyColorized
import com.welsavel.toolbar.common.util.extension.applyOutlineColor
import com.welsavel.toolbar.common.util.extension.applyTextColorToTextView
import com.welsavel.toolbar.common.util.helpers.CustomizeButtonDataProvider
import com.welsavel.toolbar.common.util.helpers.RemoteViewTopButtonsHelper
import com.welsavel.toolbar.common.util.helpers.ServiceButtonDataProvider
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log

@ExcludeFromJacocoGeneratedReport
class DiscoverNotificationCreator31 : BaseDiscoverNotificationCreator() {
    /**
     * Puts the content item's title into the ticker title view, then colours that view's
     * background and text from the app colour set; the colour values are nullable and are passed
     * to the extension helpers as they are.
     */
    private fun applyTickerStyling(
        notificationContentView: RemoteViews,
        context: Context,
        currentItem: ToolbarContentEvent,
    ) {
        notificationContentView.setTextViewText(
            R.id.toolbar_content_title,
            currentItem.title
        )
        notificationContentView.applyBackgroundColorToView(
            context,
            0,
            toolbarConfig.appStyling?.colorSet?.hubMenuContentBackgroundColor,
            R.id.toolbar_content_title
        )
        notificationContentView.applyTextColorToTextView(
            context,
            0,
            toolbarConfig.appStyling?.colorSet?.textColor,
            R.id.toolbar_content_title
        )
    }

    /**
     * This method builds the notification that represents the Toolbar function. It also binds the click listeners to these elements
     * allowing them to communicate back to the service that launched the notification.
     */
    private fun createNotificationContentView(
        context: Context,
        buttonViewId: Int,
        collapsedView: Boolean,
        shouldShowLabel: Boolean,
        layoutContainsOutline: Boolean,
    ): RemoteViews {
        // The two variants inflate different layouts, but the rest of this method addresses the
        // same view ids in either one.
        val notificationView = if (collapsedView) {
            RemoteViews(context.packageName, R.layout.discoverbar_collapsed)
        } else {
            RemoteViews(context.packageName, R.layout.discoverbar_expanded)
        }

        // The root container takes the SDK 31 background colour from the notification appearance
        // config.
        notificationView.applyBackgroundColorToView(
            context,
            0,
            toolbarConfig.appStyling?.colorSet?.notificationAppearance?.backgroundColorSdk31,
            R.id.discoverbar_content
        )

        // Add text label of notification.
        notificationView.setTextViewText(
            R.id.title,
            context.getString(R.string.toolbar_title)
        )
        notificationView.applyTextColorToTextView(
            context,
            0,
            toolbarConfig.appStyling?.colorSet?.textColor,
            R.id.title
        )

        // Add buttons to notifications
        recreateButtons(
            context,
            buttonViewId,
            notificationView,
            shouldShowLabel,
            layoutContainsOutline,
            collapsedView
        )

        // Returns at once for the collapsed layout, so only the big content view carries the
        // ticker.
        recreateContentTicker(
            context,
            collapsedView,
            notificationView,
        )

        return notificationView
    }

    /**
     * Fills the button rows of one layout. In the expanded layout it also initialises the service
     * and customize top buttons, which depends on createNotification having assigned both helpers
     * first. For each configured button it inflates remoteViewLayoutId, sets the label, icon,
     * colours, optional outline and click intent, then lets multiRowHelper pick the row container.
     * A null toolbarButtonsToShow adds no buttons.
     */
    private fun recreateButtons(
        context: Context,
        remoteViewLayoutId: Int,
        notificationView: RemoteViews,
        shouldShowLabel: Boolean,
        layoutContainsOutline: Boolean,
        collapsedView: Boolean,
    ) {
        if (!collapsedView) {
            // The two top-button helpers get separate request codes,
            // SERVICE_LINK_CLICK_REQUEST_CODE and CUSTOMIZE_BUTTON_CLICK_REQUEST_CODE.
            serviceButtonHelper.initView(
                notificationView,
                context,
                preferencesProvider,
                SERVICE_LINK_CLICK_REQUEST_CODE,
                toolbarConfig,
                currentLocale,
                analyticsInteractor,
            )

            customizeButtonHelper.initView(
                notificationView,
                context,
                preferencesProvider,
                CUSTOMIZE_BUTTON_CLICK_REQUEST_CODE,
                toolbarConfig,
                currentLocale,
                analyticsInteractor,
            )
        }

        // Add each button to the toolbar.
        toolbarButtonsToShow?.forEachIndexed { index, toolbarButton ->
            if (collapsedView && index + 1 > MultiRowHelper.VISIBLE_BUTTONS_PER_ROW_MAX) return
            // In the collapsed view only indexes 0–5 get here: the return above is a non-local
            // return from the inline forEachIndexed, so it leaves recreateButtons entirely at
            // index 6. Every button gets a fresh RemoteViews built from the layout id it was
            // given.
            val buttonView = RemoteViews(context.packageName, remoteViewLayoutId)

            // Localized label plus the label in the default locale
            val buttonLabel = toolbarButton.getLabel(currentLocale, toolbarConfig.fallbackLocale)
            // A second label resolved for Constants.DEFAULT_LOCALE is passed with the localised
            // one to the click-intent setup.
            val buttonLabelUS = toolbarButton.getLabel(
                Constants.DEFAULT_LOCALE,
                toolbarConfig.fallbackLocale
            )

            val deepLinkUrl = toolbarButton.getFirstLink(currentLocale, toolbarConfig.fallbackLocale)
            val primaryImageUrl =
                toolbarButton.getIconLink(
                    currentLocale,
                    toolbarConfig.fallbackLocale,
                    toolbarConfig.appStyling?.themeSet
                )
            val primaryImageAssetFileName =
                toolbarButton.getAssetFileName(
                    currentLocale,
                    toolbarConfig.fallbackLocale,
                    toolbarConfig.appStyling?.themeSet
                )

            // A missing category is only logged; the button is still built and getIconResId is
            // still called.
            if (toolbarButton.category == null) {
                Log.warn("recreateButtons :: category link not found for $toolbarButton")
            }

            val category = toolbarButton.getIconResId(
                currentLocale,
                toolbarConfig.fallbackLocale
            )

            // Determine if a button should be opened in an interstitial or not
            val useInterstitial: Boolean? = toolbarButton.useInterstitial

            // Only the expanded layout asks for labels. There the label is hidden whenever
            // contentEventToShow is set, whether or not the ticker is enabled in the config.
            if (shouldShowLabel) {
                // Display buttons' text if it's expanded.
                buttonView.setTextViewText(R.id.btn_label, buttonLabel)
                buttonView.applyTextColorToTextView(
                    context,
                    0,
                    toolbarConfig.appStyling?.colorSet?.textColor,
                    R.id.btn_label
                )

                buttonView.setViewVisibility(
                    R.id.btn_label,
                    if (contentEventToShow != null) View.GONE else View.VISIBLE
                )
            }

            // pickIconHelper chooses the icon bitmap from the remote URL, the asset file name and
            // the button itself; the colour filter below then tints it with the configured button
            // colour.
            buttonView.setImageViewBitmap(
                R.id.btn_icon,
                pickIconHelper.pickButtonIcon(
                    context,
                    toolbarConfig,
                    primaryImageUrl,
                    primaryImageAssetFileName,
                    toolbarButton
                )
            )
            buttonView.applyColorFilterToView(
                context,
                0,
                toolbarConfig.appStyling?.colorSet?.notificationAppearance?.buttonColor,
                R.id.btn_icon
            )

            // Without a visible label, the label text becomes the icon's content description, so
            // accessibility services still get a name for the button.
            if (!shouldShowLabel) {
                buttonView.setContentDescription(R.id.btn_icon, buttonLabel)
            }

            // layoutContainsOutline is true only when createNotification picked
            // R.layout.discoverbar_btn because buttonOutlineOs12 is true. The outline takes the
            // configured outline and background colours and is sized from the button height and
            // width dimensions.
            if (layoutContainsOutline) {
                buttonView.applyOutlineColor(
                    context,
                    0,
                    toolbarConfig.appStyling?.colorSet?.notificationAppearance?.buttonOutlineColor,
                    toolbarConfig.appStyling?.colorSet?.notificationAppearance?.buttonBackgroundColor,
                    R.id.btn_outline,
                    context.resources.getDimension(R.dimen.discoverbar_button_height)
                        .toInt(),
                    context.resources.getDimension(R.dimen.discoverbar_button_width)
                        .toInt()
                )
            }

            configureButtonBySlot(
                context,
                buttonView,
                index
            )

            // Collapsed ids run 1–6 and expanded ids start at 7, so the two layouts never share an
            // id: index 2 gives 3 in the collapsed view and 9 in the expanded one.
            val buttonId = if (collapsedView) index + 1 else index + 7

            // The one-based position index + 1 goes alongside buttonId; for example, expanded
            // index 0 gives buttonId 7 and position 1.
            initNotificationButtonClickIntent(
                context,
                buttonView,
                primaryImageUrl,
                buttonId,
                index + 1,
                category,
                deepLinkUrl,
                buttonLabel,
                buttonLabelUS,
                toolbarButton.enableTrustedWebActivity,
                useInterstitial
            )

            // Indexes 0–5 go to the first placeholder and 6–11 and 12–17 to the second and third,
            // the last two only in the expanded layout; later indexes are not added.
            multiRowHelper.addButtonViewToCorrectRow(index, collapsedView, {
                notificationView.addView(R.id.buttons_placeholder, buttonView)
            }, {
                notificationView.addView(R.id.buttons_placeholder_2, buttonView)
            }, {
                notificationView.addView(R.id.buttons_placeholder_3, buttonView)
            })
        }
    }

    /**
     * Adds the ticker to the expanded layout when isTickerEnabled is exactly true (null counts as
     * off) and contentEventToShow holds a pair. If the two items are equal, the single-content
     * layout is used. Otherwise the second item's preview is drawn into a gradient image, and
     * tapping it starts the service with the next-content intent.
     */
    private fun recreateContentTicker(
        context: Context,
        collapsedView: Boolean,
        notificationView: RemoteViews,
    ) {
        if (collapsedView) {
            return
        }
        if (toolbarConfig.contentConfig?.isTickerEnabled != true) return
        contentEventToShow?.let {
            val firstContent = it.first
            val secondContent = it.second

            // Equality here is Kotlin ==, that is equals on ToolbarContentEvent, not identity.
            val layoutRes =
                if (firstContent == secondContent) R.layout.discoverbar_single_content else R.layout.discoverbar_content

            val singleContentView = RemoteViews(context.packageName, layoutRes).apply {
                // Tapping this nested view opens the first item's link.
                initContentTickerContentClickIntent(
                    context,
                    this,
                    firstContent.link
                )

                // The preview is rounded with the ticker corner radius dimension; if pickIcon
                // returns null, the image view keeps whatever its layout defines.
                val imagePreviewBitmapRaw = contentPickIconHelper.pickIcon(firstContent.preview)
                val previewBitmap = imagePreviewBitmapRaw?.let { bitmap ->
                    contentPickIconHelper.getRoundedCornerBitmap(
                        bitmap,
                        context.resources.getDimension(R.dimen.ticker_corner_radius).toInt()
                    )
                }
                previewBitmap?.let { bitmap ->
                    setImageViewBitmap(R.id.toolbar_content_image, bitmap)
                }
                applyTickerStyling(this, context, firstContent)
                // Reached only for the two-item layout, which has the preview image view for the
                // second item.
                if (firstContent != secondContent) {
                    val currentContent = secondContent

                    val secondImagePreviewBitmapRaw =
                        contentPickIconHelper.pickIcon(
                            currentContent.preview
                        )
                    val secondPreviewBitmap = secondImagePreviewBitmapRaw?.let { bitmap ->
                        contentPickIconHelper.getRoundedCornerBitmap(
                            bitmap,
                            context.resources.getDimension(R.dimen.ticker_corner_radius).toInt()
                        )
                    }
                    // The gradient resource must inflate to a LayerDrawable or the cast throws.
                    // Its preview layer is replaced with the rounded second bitmap and the whole
                    // stack is rasterised into an ARGB_8888 bitmap, because setImageViewBitmap
                    // needs a Bitmap rather than a drawable.
                    secondPreviewBitmap?.let { bitmap ->
                        // Get your LayerDrawable
                        val layerDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.content_preview_gradient
                            ) as LayerDrawable

// Set the new bitmap to the desired layer
                        layerDrawable.setDrawableByLayerId(
                            R.id.toolbar_content_preview_layer_list_item,
                            BitmapDrawable(context.resources, bitmap)
                        )

                        // The bitmap takes the layer drawable's intrinsic size, and setBounds over
                        // that same size makes the drawing fill it exactly.
                        val width = layerDrawable.intrinsicWidth
                        val height = layerDrawable.intrinsicHeight

                        // Create a new bitmap
                        val newBitmap =
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(newBitmap)

                        // Draw the LayerDrawable on the canvas
                        layerDrawable.setBounds(0, 0, width, height)
                        layerDrawable.draw(canvas)

                        setImageViewBitmap(R.id.toolbar_content_preview_image, newBitmap)
                    }

                    // This click handler is set even when no second preview bitmap could be made.
                    // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with the new extras, and
                    // FLAG_IMMUTABLE stops receivers from altering it.
                    setOnClickPendingIntent(
                        R.id.toolbar_content_preview_image,
                        PendingIntent.getService(
                            context,
                            CONTENT_TICKER_NEXT_CLICK_REQUEST_CODE,
                            toolbarServiceStarter.getContentTickerNextBtnClickedStartServiceIntent(
                                context,
                            ),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                }
            }
            // Only one content view is ever added to the placeholder, whichever layout was chosen.
            notificationView.addView(R.id.content_placeholder, singleContentView)
        }
    }

    /**
     * Rebuilds both top-button helpers from the current toolbarConfig, currentLocale and
     * toolbarServiceStarter on every call. They must be assigned before either content view is
     * created, because recreateButtons reads them for the expanded layout.
     */
    override fun createNotification(context: Context): Notification {
        customizeButtonHelper = RemoteViewTopButtonsHelper(
            pickIconHelper,
            CustomizeButtonDataProvider(
                toolbarConfig,
                toolbarServiceStarter
            )
        )
        serviceButtonHelper = RemoteViewTopButtonsHelper(
            pickIconHelper,
            ServiceButtonDataProvider(
                toolbarConfig,
                currentLocale,
                toolbarServiceStarter
            )
        )

        // VISIBILITY_SECRET shows nothing of the notification on a secure lock screen, while
        // VISIBILITY_PUBLIC shows it in full.
        val notifyVisibility = if (toolbarConfig.shouldHideNotificationOnLockedScreen()) {
            Notification.VISIBILITY_SECRET
        } else {
            Notification.VISIBILITY_PUBLIC
        }
        Log.debug("[DiscoverNotificationCreator31] - building toolbar notification in group: $notificationChannelId")

        val notificationCompatBuilder = NotificationCompat.Builder(context, notificationChannelId)

        // The channel id also serves as the group key, and this notification is marked as the
        // group's summary.
        notificationCompatBuilder.setGroup(notificationChannelId)
        notificationCompatBuilder.setGroupSummary(true)

        // Set the notification small icon.
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon)

        notificationCompatBuilder.priority = NotificationCompat.PRIORITY_DEFAULT

        notificationCompatBuilder.setFullScreenIntent(null, true)
        notificationCompatBuilder.setSound(null)
        notificationCompatBuilder.setVibrate(null)

        notificationCompatBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Colorized only when the appearance config has an SDK 31 background colour; otherwise the
        // system default colouring stays.
        notificationAppearanceConfig?.backgroundColorSdk31?.let {
            notificationCompatBuilder.applyColorized(
                context,
                0,
                it
            )
        }
        // buttonOutlineOs12 picks both the button layout and whether recreateButtons colours an
        // outline; null counts as false.
        val isTransparent = toolbarConfig.appStyling?.buttonOutlineOs12 == true
        val buttonView =
            if (isTransparent) R.layout.discoverbar_btn else R.layout.discoverbar_btn_no_outline

        // Set the notification icon color
        notificationCompatBuilder.color =
            ContextCompat.getColor(context, R.color.notification_icon_color)

        notificationCompatBuilder.setShowWhen(false)
        notificationCompatBuilder.setAutoCancel(false)
        // Ongoing, not auto-cancelled and alerting only once, so rebuilding and reposting it does
        // not replay sound or vibration.
        notificationCompatBuilder.setOngoing(true)
        notificationCompatBuilder.setOnlyAlertOnce(true)
        notificationCompatBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
        // Fires when the user dismisses the notification and starts the service with the
        // swiped-away intent, using fixed request code 1.
        notificationCompatBuilder.setDeleteIntent(
            PendingIntent.getService(
                context,
                1,
                toolbarServiceStarter.getNotificationSwipedAwayStartServiceIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        notificationCompatBuilder.setVisibility(notifyVisibility)

        // Create the customized content/layout of the notification
        notificationCompatBuilder.setCustomContentView(
            createNotificationContentView(
                context,
                buttonView,
                true,
                false,
                isTransparent
            )
        )
        // The small view is the collapsed layout with unlabelled buttons in one row. The big view
        // is the expanded layout with labels, up to three rows, the top buttons and the ticker.
        notificationCompatBuilder.setCustomBigContentView(
            createNotificationContentView(
                context,
                buttonView,
                false,
                true,
                isTransparent
            )
        )

        return notificationCompatBuilder.build()
    }
}
