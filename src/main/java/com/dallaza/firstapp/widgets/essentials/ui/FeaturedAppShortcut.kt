/*
 * Renders one featured-app slot of a Glance app widget. FeaturedApp shows a placeholder when no
 * app is given and a shortcut otherwise. The shortcut starts with no image, loads a cached icon in
 * an effect keyed on the image URL, and hands the result to FeaturedAppShortcutContent. That
 * function builds the AppData sent with the click action that starts LaunchAppActivity, and falls
 * back to the same placeholder while the image provider is null. The icon shape string drives both
 * the placeholder drawable and the icon's corner radius.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.semantics.testTag
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.WidgetType
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.imageprovider.getImageProvider
import com.dallaza.firstapp.widgets.utils.AppData
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
internal fun FeaturedApp(app: LocalWidgetApp?, position: Int, iconSize: Dp, iconShape: String, maxLines: Int) {
    // A null app takes the placeholder path, where maxLines has no effect because no name text is
    // drawn.
    if (app == null) {
        Log.warn("[FeaturedAppGlanceWidget]: selected app is null, showing $iconShape placeholder")
        FeaturedAppPlaceHolder(position, iconSize, iconShape)
    } else {
        FeaturedAppShortcut(app, position, iconSize, iconShape, maxLines)
    }
}

@Composable
internal fun FeaturedAppPlaceHolder(pos: Int, appIconSize: Dp, iconShape: String) {
    Timber.tag("essentialsWidget").d("featuredAppPlaceholder for pos=$pos")
    // The placeholder drawable depends on the shape string, so the empty slot matches the shape of
    // real icons.
    val placeholderDrawableRes = EssentialsUIUtils.getAppPlaceHolderImage(iconShape)
    Box {
        // The placeholder sets "App(pos)" as its content description, while the shortcut uses the
        // same string as a test tag.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .semantics { contentDescription = "App($pos)" },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and text placeholder images get only a width, set to the icon size, so both
            // line up with the column of real icons.
            Image(
                provider = ImageProvider(placeholderDrawableRes),
                contentDescription = LocalContext.current.getString(R.string.app_placeholder),
                modifier = GlanceModifier
                    .width(appIconSize)
            )

            Image(
                provider = ImageProvider(R.drawable.app_placeholder_text),
                contentDescription = LocalContext.current.getString(R.string.app_placeholder),
                modifier = GlanceModifier
                    .width(appIconSize)
            )
        }
    }
}

@Composable
internal fun FeaturedAppShortcut(app: LocalWidgetApp, position: Int, iconSize: Dp, iconShape: String, maxLines: Int) {
    val context = LocalContext.current
    val coroutine = rememberCoroutineScope()

    // The state starts as null, so the first composition always draws the placeholder until the
    // effect below stores a provider.
    val bitmap = remember { mutableStateOf<ImageProvider?>(null) }

    // Loads the icon from the local cache; the placeholder is shown when it is missing
    LaunchedEffect(app.imageUrl) {
        // This child coroutine belongs to the effect's scope, so it is cancelled together with the
        // effect.
        launch {
            // The file is checked before getImageProvider is called. A missing cache entry yields
            // null, which keeps the placeholder showing.
            val imageProvider = if (CachedImageProvider.cachedIconImageExists(context, app.imageUrl)) {
                getImageProvider(context, app.imageUrl)
            } else {
                Timber.tag("essentialsWidget").d("FeaturedAppShortcut :: cached file not found ${app.imageUrl}, using placeholder")
                null
            }
            // If the effect was cancelled during loading, for example because imageUrl changed,
            // this throws. A provider for an old URL then never overwrites the state.
            ensureActive()
            bitmap.value = imageProvider
        }
    }
    // Reading bitmap.value here makes this call recompose once the loaded provider is stored.
    FeaturedAppShortcutContent(app, bitmap.value, position, iconSize, iconShape, maxLines)
}

@Composable
fun FeaturedAppShortcutContent(
    app: LocalWidgetApp,
    imageProvider: ImageProvider?,
    appPosition: Int,
    iconSize: Dp,
    iconShape: String,
    maxLines: Int,
) {
    // The app's fields, its slot position and the featured-app widget type are packed into one
    // object. It travels under the "app_data" key to LaunchAppActivity.
    val appData = AppData(
        id = app.id,
        packageName = app.appId,
        url = app.url,
        appName = app.name,
        type = app.type,
        position = appPosition,
        monetizationType = app.monetizationType,
        campaignId = app.campaignId,
        widgetType = WidgetType.FEATURED_APP.type,
    )
    // The rounding is derived from the shape string and the icon size, so the same shape gives
    // different radii at different sizes.
    val cornerRadius = EssentialsUIUtils.getCornerRadiusFromCropShape(iconShape, iconSize)
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .semantics {
                contentDescription = app.name
                // The "App(n)" tag matches the placeholder's description format, so a slot can be
                // found by position in either state.
                testTag = "App($appPosition)"
            }
            .clickable(
                onClick = actionStartActivity<LaunchAppActivity>(
                    parameters = mutableActionParametersOf(ActionParameters.Key<AppData>("app_data") to appData)
                ),
                rippleOverride = R.drawable.ripple_override
            )
    ) {
        // This modifier is chained after the width below, so the icon is drawn as a square of
        // iconSize by iconSize.
        val iconHeight = GlanceModifier.height(iconSize)

        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (imageProvider != null) {
                Image(
                    provider = imageProvider,
                    contentDescription = null,
                    modifier = GlanceModifier
                        .width(iconSize)
                        .then(iconHeight)
                        .cornerRadius(cornerRadius)
                )

                // A maxLines of zero or less hides the app name entirely.
                if (maxLines > 0) {
                    EmbeddedText(app.name, maxLines, withBorder = false)
                }
            } else {
                // The placeholder sits inside the clickable box, so tapping it still launches the
                // app before its icon has loaded.
                FeaturedAppPlaceHolder(appPosition, iconSize, iconShape)
            }
        }
    }
}
