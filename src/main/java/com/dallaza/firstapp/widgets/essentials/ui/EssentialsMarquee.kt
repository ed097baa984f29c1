/*
 * Renders the marquee area of the Essentials Glance widget and picks one of three layouts: a
 * clickable placeholder image when there are no creatives, a RemoteViews flipper holding several
 * items when useFlipper is set, or a single item chosen by an offset kept in the widget's Glance
 * state. EssentialsMarquee chooses the branch. MarqueeItems and MarqueeOneItem decide which
 * creatives get drawn, and CurrentMarqueeItem sends each one to a compact or regular item based on
 * isSmallView. The empty check runs before the other branches, so when called through
 * EssentialsMarquee the later branches always get a non-empty list.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.cornerRadius
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.ClickProxyActivity
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetConfig
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import timber.log.Timber

/**
 * The Marquee is the portion of the Essentials widget responsible for rendering a list of clickable creative items
 */
@Composable
fun EssentialsMarquee(
    info: EssentialsWidgetInfo,
    modifier: GlanceModifier,
    isSmallView: Boolean,
    marqueeHeight: Dp,
    indices: List<Number>,
    useFlipper: Boolean,
    shift: Int
) {
    val context = LocalContext.current
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        when {
            // An empty list takes priority over useFlipper, so a flipper is never built without
            // children, and the modulo in MarqueeOneItem never divides by zero on this path.
            info.creativesList.isEmpty() -> {
                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(marqueeHeight)
                        .padding(horizontal = WidgetSizes.marqueeHorizontalMargin),
                    contentAlignment = Alignment.Center
                ) {
                    Log.debug("[essentialsWidget] - No creatives to display")
                    // A click launches ClickProxyActivity with a Boolean parameter set to true
                    // under the placeholder-click key, and ripple_override is used as the ripple.
                    Image(
                        provider = ImageProvider(R.drawable.placeholder),
                        contentDescription = context.getString(R.string.placeholder_content_description),
                        modifier = GlanceModifier
                            .fillMaxSize()
                            .cornerRadius(WidgetSizes.marqueeCornerRadius)
                            .clickable(
                                actionStartActivity<ClickProxyActivity>(
                                    mutableActionParametersOf(
                                        ActionParameters.Key<Boolean>("com.welsavel.android.apps.news.ACTION_PLACEHOLDER_CLICK") to true
                                    )
                                ),
                                rippleOverride = R.drawable.ripple_override
                            ),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            useFlipper -> {
                val views =
                    RemoteViews(context.packageName, R.layout.glancewidget_flipper_container)

                // Only the sign of shift matters. A positive value calls showNext once and a
                // negative value calls showPrevious once, so a shift of 3 still moves one child.
                // Zero leaves the flipper on the child it already shows.
                if (shift != 0) {
                    if (shift > 0) {
                        Log.debug("[essentialsWidget] - child=$shift showNext")
                        views.showNext(R.id.content)
                    }
                    else {
                        Log.debug("[essentialsWidget] - child=$shift showPrevious")
                        views.showPrevious(R.id.content)
                    }
                }

                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(marqueeHeight)
                        .padding(horizontal = WidgetSizes.marqueeHorizontalMargin)
                ) {
                    // Items composed inside this block become children of R.id.content in the
                    // inflated layout. The showNext and showPrevious calls above target that same
                    // view id.
                    AndroidRemoteViews(
                        remoteViews = views,
                        containerViewId = R.id.content,
                        modifier = GlanceModifier.fillMaxSize()
                            .cornerRadius(WidgetSizes.marqueeCornerRadius)
                    ) {
                        // The flipper gets one child per entry in indices, in list order, instead
                        // of one per creative.
                        MarqueeItems(
                            creatives = info.creativesList,
                            config = info.config,
                            indices = indices,
                            isSmallView = isSmallView
                        )
                    }
                }
            }
            else -> {
                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(marqueeHeight)
                        .padding(horizontal = WidgetSizes.marqueeHorizontalMargin),
                ) {
                    MarqueeOneItem(
                        creatives = info.creativesList,
                        config = info.config,
                        isSmallView = isSmallView
                    )
                }
            }
        }
    }

}

@Composable
fun MarqueeOneItem(
    creatives: List<WidgetContentEvent>,
    config: EssentialsWidgetConfig,
    isSmallView: Boolean
) {
    // The offset is read from the widget's preferences state under "offsetKey" and falls back to 0
    // when no value has been stored yet.
    val aKey = intPreferencesKey("offsetKey")
    val aOffset = currentState(key = aKey) ?: 0

    Timber.tag("essentialsWidget").d("MarqueeOneItem Start offset=$aOffset")

    // In Kotlin, % keeps the sign of the dividend, so a negative offset gives a negative
    // remainder, and adding the size wraps it back into range. For example, with 4 creatives and
    // offset -5, -5 % 4 is -1, and 4 + (-1) gives position 3. With offset 6, the result is 6 % 4 =
    // 2.
    var currentPosition = aOffset % creatives.size
    if (currentPosition < 0) {
        currentPosition = creatives.size + currentPosition
    }
    CurrentMarqueeItem(isSmallView, currentPosition, creatives[currentPosition], config)

    Timber.tag("essentialsWidget").d("MarqueeOneItem End offset=$aOffset")
}

@Composable
fun MarqueeItems(
    creatives: List<WidgetContentEvent>,
    config: EssentialsWidgetConfig,
    indices: List<Number>,
    isSmallView: Boolean
) {
    // Each index must lie within the bounds of creatives. The same converted Int serves as both
    // the lookup position and the index handed to the item.
    for (index in indices) {
        CurrentMarqueeItem(isSmallView, index.toInt(), creatives[index.toInt()], config)
    }
}
/**
 * Selects either a compact marquee item or a regular marquee item depending on whether we're rendering a small widget or not
 */
@Composable
fun CurrentMarqueeItem(
    isSmallView: Boolean,
    index: Int,
    event: WidgetContentEvent,
    config: EssentialsWidgetConfig
) {
    // The index is passed through in both cases, but only the regular item receives config.
    if (isSmallView)
        CompactMarqueeItem(index, event)
    else
        MarqueeItem(config, index, event)
}
