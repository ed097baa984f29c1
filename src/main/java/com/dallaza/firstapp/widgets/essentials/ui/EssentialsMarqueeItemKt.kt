/*
 * Draws one carousel entry of a Glance app widget. MarqueeItem lays a cropped full-size image
 * under a click action for the whole entry. For items whose promoCreative is false, it adds a
 * gradient, the settings and previous/next buttons, and the headline with the brand logo on top.
 * MarqueeButtons sends each arrow tap to NextPrevButtonCallBack with the entry index and a
 * direction of -1 or 1. MarqueeHeadlineAndLogo narrows its column by the width of the arrows that
 * are shown. Both read the same hidden flags from marqueeButtonsConfigHolder, so a change to how
 * visibility is decided must be made in both places.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.semantics.testTag
import androidx.glance.text.Text
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.essentials.NextPrevButtonCallBack
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetConfig

/**
 * Reads the three accessibility labels from string resources through the current Glance context,
 * then hands them to the overload below, which works only with the strings it is given.
 */
@Composable
fun MarqueeButtons(
    config: EssentialsWidgetConfig,
    index: Int
) {
    val context: Context = LocalContext.current
    val settingsButtonContentDescription: String = context.getString(R.string.widget_content_description_dots_button)
    val nextButtonContentDescription: String = context.getString(R.string.next_button)
    val backButtonContentDescription: String = context.getString(R.string.previous_button)
    MarqueeButtons(
        config = config,
        settingsButtonContentDescription = settingsButtonContentDescription,
        nextButtonContentDescription = nextButtonContentDescription,
        backButtonContentDescription = backButtonContentDescription,
        index = index,
    )
}

/**
 * Builds the button overlay. The settings button sits at the top-right and the back and next
 * arrows at the bottom-right, and each button is drawn only when its config does not mark it
 * hidden.
 */
@Composable
fun MarqueeButtons(
    config: EssentialsWidgetConfig,
    settingsButtonContentDescription: String,
    nextButtonContentDescription: String,
    backButtonContentDescription: String,
    index: Int,
) {
    val settingsButtonConfig = config.settingsButtonConfig
    val marqueeButtonsConfigHolder = config.marqueeButtonsConfigHolder
    val btnNextConfig = marqueeButtonsConfigHolder.btnNextConfig
    val btnBackConfig = marqueeButtonsConfigHolder.btnBackConfig
    // Both arrows run the same callback and differ only in "destKey", 1 here and -1 for back;
    // "childKey" carries the entry index. The callback looks these keys up by name and Int type,
    // so renaming a key or changing its type on either side breaks navigation.
    val forwardAction = actionRunCallback<NextPrevButtonCallBack>(
        parameters = mutableActionParametersOf(
            ActionParameters.Key<Int>("childKey") to index,
            ActionParameters.Key<Int>("destKey") to 1
        )
    )
    val backAction = actionRunCallback<NextPrevButtonCallBack>(
        parameters = mutableActionParametersOf(
            ActionParameters.Key<Int>("childKey") to index,
            ActionParameters.Key<Int>("destKey") to -1
        )
    )
    // The outer Box fills the whole entry, so the Column and the inner Box can pin their buttons
    // to opposite corners over the image.
    Box(modifier = GlanceModifier.fillMaxSize()) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.Horizontal.End
        ) {
            val context: Context = LocalContext.current
            // hidden is checked with != true, so a null value shows the button: only an explicit
            // true removes it.
            if (settingsButtonConfig.hidden != true) {
                // The activity is started with this single Boolean parameter, keyed by the full
                // action string and set to true.
                val parameters = mutableActionParametersOf(
                    ActionParameters.Key<Boolean>("com.welsavel.android.apps.news.ACTION_SETTINGS_CLICK") to true
                )
                val onClickAction =
                    actionStartActivity<NewsAppActivityAlias>(parameters = parameters)
                // The settings Box wraps its content, and its ripple comes from the
                // ripple_override drawable rather than the default.
                Box(
                    modifier = GlanceModifier.semantics {
                        testTag = "settings-button"
                        contentDescription = settingsButtonContentDescription
                    }.wrapContentHeight()
                        .wrapContentWidth()
                        .clickable(onClickAction, R.drawable.ripple_override),
                    contentAlignment = Alignment.TopEnd
                ) {
                    val widgetSettingSize = WidgetSizes.settingsButtonSize
                    val settingsButtonBackgroundFillColor = settingsButtonConfig.fillColor
                    // The background and the gear icon are stacked at the same size and told apart
                    // only by their padding. A tint is applied only when fillColor is non-null;
                    // otherwise the drawable keeps its own colors.
                    Image(
                        provider = ImageProvider(R.drawable.ic_arrow_background),
                        contentDescription = null,
                        modifier = GlanceModifier.size(widgetSettingSize)
                            .padding(WidgetSizes.settingsBackgroundPadding),
                        contentScale = ContentScale.Fit,
                        colorFilter = settingsButtonBackgroundFillColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                    )
                    // The gear drawable is passed as placeholderResId, together with the
                    // configured icon path, which may be null.
                    val customSettingsIconPath = settingsButtonConfig.iconPath
                    val customSettingsIconProvider =
                        EssentialsUIUtils.getImageProvider(
                            context,
                            placeholderResId = R.drawable.ic_gear_widget_settings,
                            imageUrl = customSettingsIconPath
                        )
                    val settingsButtonFillColor = settingsButtonConfig.iconColor
                    Image(
                        provider = customSettingsIconProvider,
                        contentDescription = null,
                        modifier = GlanceModifier.size(widgetSettingSize)
                            .padding(WidgetSizes.settingsButtonPadding),
                        contentScale = ContentScale.Fit,
                        colorFilter = settingsButtonFillColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                    )
                }
            }
            // This Box takes the space left below the settings button and anchors the arrow row to
            // the bottom-right corner.
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Row(
                    modifier = GlanceModifier.wrapContentHeight().wrapContentWidth()
                ) {
                    // btnBackConfig can itself be null. In that case ?. yields null, the button is
                    // shown, and it has no tint and no custom icon path.
                    if (btnBackConfig?.hidden != true) {
                        Box(
                            modifier = GlanceModifier.semantics {
                                testTag = "previous-button"
                                contentDescription = backButtonContentDescription
                            }
                                .size(WidgetSizes.nextPreviousButtonSize)
                                .clickable(backAction, R.drawable.ripple_override),
                            contentAlignment = Alignment.Center
                        ) {
                            // This background has no size modifier of its own and is limited by
                            // the enclosing Box of nextPreviousButtonSize.
                            Image(
                                provider = ImageProvider(R.drawable.ic_arrow_background_small),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                colorFilter = btnBackConfig?.fillColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                            )
                            val customBackIconPath = btnBackConfig?.iconPath
                            val customBackIconProvider =
                                EssentialsUIUtils.getImageProvider(
                                    context,
                                    placeholderResId = R.drawable.ic_arrow_previous,
                                    imageUrl = customBackIconPath
                                )
                            Image(
                                provider = customBackIconProvider,
                                contentDescription = null,
                                modifier = GlanceModifier.padding(WidgetSizes.arrowsPadding),
                                colorFilter = btnBackConfig?.iconColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                            )
                        }
                    }
                    // Same rules as the back button. Because the Row lays out in order, back
                    // appears left of next when both are shown.
                    if (btnNextConfig?.hidden != true) {
                        Box(
                            modifier = GlanceModifier.semantics {
                                testTag = "next-button"
                                contentDescription = nextButtonContentDescription
                            }
                                .size(WidgetSizes.nextPreviousButtonSize)
                                .clickable(forwardAction, R.drawable.ripple_override),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                provider = ImageProvider(R.drawable.ic_arrow_background_small),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                colorFilter = btnNextConfig?.fillColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                            )
                            val customForwardIconPath = btnNextConfig?.iconPath
                            val customForwardIconProvider =
                                EssentialsUIUtils.getImageProvider(
                                    context,
                                    placeholderResId = R.drawable.ic_arrow_next,
                                    imageUrl = customForwardIconPath
                                )
                            Image(
                                provider = customForwardIconProvider,
                                contentDescription = null,
                                modifier = GlanceModifier.padding(WidgetSizes.arrowsPadding),
                                colorFilter = btnNextConfig?.iconColor?.let { EssentialsUIUtils.getColorFilter(hexString = it) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the brand logo above a headline of at most three lines, in a column anchored to the
 * bottom-left. The column's width excludes the corner radius and the space taken by the visible
 * arrow buttons.
 */
@Composable
fun MarqueeHeadlineAndLogo(
    config: EssentialsWidgetConfig,
    brandLogoProvider: ImageProvider?,
    item: WidgetContentEvent
) {
    // The corner radius is subtracted before any button space, so the column never reaches the
    // rounded edge.
    val width = LocalSize.current.width - WidgetSizes.marqueeCornerRadius
    val nextPreviousButtonSize = WidgetSizes.nextPreviousButtonSize
    val marqueeButtonsConfigHolder = config.marqueeButtonsConfigHolder
    val btnNextConfig = marqueeButtonsConfigHolder.btnNextConfig
    val btnBackConfig = marqueeButtonsConfigHolder.btnBackConfig
    // Number of visible navigation arrows taking space from the headline column
    val availableButtons =
        if (btnNextConfig?.hidden == true && btnBackConfig?.hidden == true) 0 else if (btnNextConfig?.hidden != true) {
            // Traced cases: both hidden gives 0; next shown and back hidden gives 1; both shown,
            // or both configs null, gives 2; next hidden and back shown gives 1.
            if (btnBackConfig?.hidden == true) {
                1
            } else {
                2
            }
        } else {
            1
        }

    // Example: with a width of 284dp after the radius, two buttons and a nextPreviousButtonSize of
    // 48dp, availableSpace is 284 - 96 = 188dp.
    val availableSpace = width - (nextPreviousButtonSize * availableButtons)
    // On API 33 and above the logo uses brandLogoHeight and wraps its width. Below API 33 it uses
    // brandLogoHeightLegacy and a fixed width of half availableSpace, 94dp in the example above.
    val widgetLogoModifier =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            GlanceModifier
                .height(WidgetSizes.brandLogoHeight)
                .padding(bottom = WidgetSizes.brandLogoPadding)
                .wrapContentWidth()
        } else {
            GlanceModifier
                .height(WidgetSizes.brandLogoHeightLegacy)
                .padding(bottom = WidgetSizes.brandLogoPadding)
                .width(availableSpace / 2)
        }

    // Bottom alignment keeps the logo and title against the lower edge, whatever the height of the
    // entry.
    Column(
        modifier = GlanceModifier
            .fillMaxHeight()
            .width(availableSpace)
            .padding(start = WidgetSizes.marqueeHorizontalMargin),
        verticalAlignment = Alignment.Vertical.Bottom,
        horizontalAlignment = Alignment.Horizontal.Start
    ) {
        // The cast needs a non-null provider; MarqueeItem always builds one from the logo URI. The
        // logo's accessibility label is the item title.
        Image(
            provider = brandLogoProvider as ImageProvider,
            contentDescription = item.title,
            modifier = widgetLogoModifier,
            contentScale = ContentScale.Fit
        )
        // The text fills the column width, which is already reduced for the arrows, so a long
        // title wraps before it reaches them and stops at three lines.
        Text(
            text = item.title,
            modifier = GlanceModifier.wrapContentHeight().fillMaxWidth().padding(bottom = WidgetSizes.marqueeTextMargin),
            style = StylesOfText.marqueeTitleStyle,
            maxLines = 3
        )
    }
}

/**
 * Builds one entry from an item and its position. The position is passed on both to the entry's
 * click action and to the arrow callbacks.
 */
@Composable
fun MarqueeItem(
    config: EssentialsWidgetConfig,
    index: Int,
    item: WidgetContentEvent
) {
    val context: Context = LocalContext.current
    // CachedImageProvider turns the image URL and the logo URL into URIs, and the appwidget
    // ImageProvider(Uri) then loads them.
    val mainImageUri = CachedImageProvider.getUriForUrl(context, item.imageToUse())
    val mainImageUriProvider = ImageProvider(mainImageUri)
    val logoImageUri = CachedImageProvider.getUriForUrl(context, item.brandLogo)
    val logoImageUriProvider = ImageProvider(logoImageUri)
    // The whole Box is clickable with this action. The buttons drawn inside it carry their own
    // clickable actions.
    val clickAction = EssentialsUIUtils.createMarqueeClickAction(context, item, index)
    val mainModifier = GlanceModifier
        .fillMaxSize()
        .clickable(clickAction)
    // Children are drawn in order, so each one sits on top of the ones before it. The bottom-start
    // alignment places the headline column in the lower-left corner.
    Box(
        modifier = mainModifier.semantics {
            contentDescription = item.title
            testTag = "marquee-box"
        },
        contentAlignment = Alignment.BottomStart
    ) {
        Image(
            provider = mainImageUriProvider,
            contentDescription = null,
            modifier = GlanceModifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The three checks share one condition: an entry is shown with only its image and
        // whole-entry click unless promoCreative equals false. The gradient comes first so it sits
        // beneath the buttons and the headline.
        if (item.promoCreative == false) {
            Image(
                provider = ImageProvider(R.drawable.gradient_article_text),
                contentDescription = null,
                modifier = GlanceModifier
                    .fillMaxSize()
                    .padding(top = WidgetSizes.marqueeOverlayTopPadding),
                contentScale = ContentScale.Crop
            )
        }
        if (item.promoCreative == false) {
            MarqueeButtons(config, index)
        }
        if (item.promoCreative == false) {
            MarqueeHeadlineAndLogo(config, logoImageUriProvider, item)
        }
    }
}
