/*
 * Renders a Glance widget grid of app shortcuts. EssentialsAppGrid trims the app list to rows
 * times columns and picks an icon for each app: a cached icon, or a placeholder that matches the
 * icon shape. It hands both lists to EssentialsAppGridContent, which splits the apps into rows of
 * four, sizes each cell from the widget width and adds spacing between cells and rows.
 * AppShortcutContent draws each cell, and the whole cell is clickable. The icon list must stay
 * index-aligned with the displayed apps, because icons are looked up by row times four plus
 * column.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.WidthModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.semantics.testTag
import androidx.glance.unit.Dimension

import com.dallaza.firstapp.posseCommon.WidgetType
import com.dallaza.firstapp.widgets.ClickProxyActivity
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.imageprovider.getImageProvider
import com.dallaza.firstapp.widgets.utils.AppData

@SuppressLint("RestrictedApi")
@Composable
fun EssentialsAppGrid(
    apps: List<LocalWidgetApp>,
    contentDescriptionResolver: AppContentDescriptionResolver,
    numColumns: Int = 4,
    numRows: Int,
    appIconShape: String,
    modifier: GlanceModifier,
    appIconSize: Dp,
    maxAppLabelLines: Int,
    marqueeVisible: Boolean,
) {
    val context = LocalContext.current
    val appPlaceHolderImage = EssentialsUIUtils.getAppPlaceHolderImage(appIconShape)

    // Sets the most apps that can be shown. For example, 2 rows × 4 columns gives 8, so a list of
    // 11 apps is cut to its first 8. When the product is zero or negative, no trimming happens and
    // every app is passed on.
    val maxApps = numRows * numColumns
    val appsToDisplay = if (maxApps > 0 && apps.size > maxApps) {
        apps.subList(0, maxApps)
    } else {
        apps
    }

    // Use the cached icon when one exists, otherwise the placeholder image
    val imageProviders: ArrayList<ImageProvider> = ArrayList<ImageProvider>(appsToDisplay.size).apply {
        // Adds exactly one provider per displayed app, in the same order, so imageProviders[i]
        // belongs to appsToDisplay[i].
        appsToDisplay.forEach { app ->
            add(
                if (CachedImageProvider.cachedIconImageExists(context, app.imageUrl)) {
                    getImageProvider(context, app.imageUrl) // Use the cached icon
                } else {
                    AndroidResourceImageProvider(appPlaceHolderImage) // Use placeholder image
                }
            )
        }
    }

    EssentialsAppGridContent(appsToDisplay,
        imageProviders, contentDescriptionResolver, numRows,
        appIconShape, modifier, appIconSize, maxAppLabelLines, marqueeVisible)
}

@SuppressLint("RestrictedApi")
@Composable
fun EssentialsAppGridContent(
    appsToDisplay: List<LocalWidgetApp>,
    imageProviders: ArrayList<ImageProvider>,
    contentDescriptionResolver: AppContentDescriptionResolver,
    numRows: Int,
    appIconShape: String,
    modifier: GlanceModifier,
    appIconSize: Dp,
    maxAppLabelLines: Int,
    marqueeVisible: Boolean
) {
    val numColumns = 4
    // Usable width is the widget width minus the marquee margin on both sides and the three gaps
    // between four cells. For example, a 300dp width with an 8dp margin and 12dp padding gives 300
    // − 16 − 36 = 248dp, so each cell is 62dp.
    val maxWidth = LocalSize.current.width - WidgetSizes.marqueeHorizontalMargin * 2 - WidgetSizes.appHorizontalPadding * 3
    val cellWidth = maxWidth / numColumns
    // Computed once from the shape and icon size, and shared by every icon in the grid.
    val cornerRadius = EssentialsUIUtils.getCornerRadiusFromCropShape(appIconShape, appIconSize)

    Box(modifier = modifier) {
        Column(
            modifier = GlanceModifier.wrapContentHeight().then(WidthModifier(Dimension.Wrap)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A window of 4 with a step of 4 and partial windows allowed yields consecutive rows
            // of four and keeps a shorter last row. For example, 6 apps become rows of 4 and 2.
            val appRows = appsToDisplay.windowed(numColumns, numColumns, true)

            // The extra top gap appears only when the marquee is shown.
            if (marqueeVisible) {
                Spacer(modifier = GlanceModifier.height(WidgetSizes.appRowVerticalPadding))
            }

            appRows.forEachIndexed { rowIndex, rowApps ->
                Row(
                    modifier = GlanceModifier.fillMaxWidth().wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    rowApps.forEachIndexed { columnIndex, app ->
                        val appIndex: Int = ((rowIndex * numColumns) + columnIndex)
                        val contentDescription =
                            contentDescriptionResolver.getAppContentDescription(
                                app.name,
                                rowIndex,
                                columnIndex,
                                numRows,
                                numColumns
                            )
                        val essentialAppData = AppData(
                            id = app.id,
                            packageName = app.appId,
                            url = app.url,
                            appName = app.name,
                            type = app.type,
                            position = appIndex,
                            monetizationType = app.monetizationType,
                            campaignId = app.campaignId,
                            widgetType = WidgetType.ESSENTIALS.type
                        )

                        // The bounds check falls back to the generic single placeholder when the
                        // provider list is shorter than the app list.
                        AppShortcutContent(
                            contentDescription = contentDescription,
                            testTag = "App($rowIndex,$columnIndex)",
                            appName = app.name,
                            appData = essentialAppData,
                            cellWidth = cellWidth,
                            cornerRadius = cornerRadius,
                            appIconSize = appIconSize,
                            maxAppLabelLines = maxAppLabelLines,
                            imageProvider =
                                if (appIndex >= 0 && appIndex < imageProviders.size) {
                                    imageProviders[appIndex]
                                } else {
                                    AndroidResourceImageProvider(R.drawable.app_single_placeholder)
                                }
                        )

                        // Spacers go only between cells, so a full row has three gaps, matching
                        // the three paddings subtracted when computing maxWidth.
                        if (columnIndex < numColumns - 1) {
                            Spacer(modifier = GlanceModifier.width(WidgetSizes.appHorizontalPadding))
                        }
                    }
                }
                // The row gap is drawn only after the first row of a two-row grid. Grids with any
                // other row count get no gap between rows.
                if (numRows == 2 && rowIndex == 0) {
                    Spacer(modifier = GlanceModifier.height(WidgetSizes.appRowVerticalPadding))
                }
            }
        }
    }
}

@Composable
fun AppShortcutContent(
    contentDescription: String,
    testTag: String,
    appName: String,
    appData: AppData,
    cellWidth: Dp,
    cornerRadius: Dp,
    appIconSize: Dp,
    imageProvider: ImageProvider,
    maxAppLabelLines: Int,
) {
    // A fixed cell width gives every shortcut an equal share of the row. The semantics carry the
    // resolved description and a test tag such as "App(0,1)".
    val modifier = GlanceModifier.width(cellWidth).semantics {
        this.contentDescription = contentDescription
        this.testTag = testTag
    }
    // Tapping anywhere in the cell starts ClickProxyActivity. The app's AppData is passed under
    // the "app_data" key, and ripple_override replaces the default ripple.
    Box(
        modifier = modifier.clickable(
            actionStartActivity<ClickProxyActivity>(
                actionParametersOf(ActionParameters.Key<AppData>("app_data") to appData)),
            rippleOverride = R.drawable.ripple_override,),
        contentAlignment = Alignment.TopCenter,) {

        // The icon is a square of appIconSize with its corners rounded by the shared radius.
        val iconModifier = GlanceModifier.width(appIconSize)
            .height(appIconSize)
            .cornerRadius(cornerRadius)
        Column(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has no description of its own, because the enclosing cell's semantics
            // already carry one.
            Image(imageProvider, null, iconModifier)
            EmbeddedText(appName, maxAppLabelLines, withBorder = false)
        }
    }
}
