/*
 * Renders a home-screen widget that shows one app from a stored list, chosen by a position number
 * assigned to each widget instance. provideGlance reads the current widget info from a DataStore
 * and fires a heartbeat event. It then assigns or reloads the instance's position in its Glance
 * state before handing off to composition. During composition, a Hilt entry point supplies icon
 * dimensions and a line-count calculator, and WidgetContent combines them to pick the app and the
 * label line limit passed to FeaturedApp. Composition failures are logged and recorded to
 * Crashlytics before the default error handling runs.
 */
package com.dallaza.firstapp.widgets.featuredapp

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandler
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore
import com.dallaza.firstapp.widgets.essentials.ui.FeaturedApp
import com.dallaza.firstapp.widgets.essentials.ui.WidgetSizes
import com.dallaza.firstapp.widgets.utils.WidgetBrokenException
import com.dallaza.firstapp.widgets.utils.spToDp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Jetpack Compose Glance implementation of your widget
 */
class FeaturedAppGlanceWidget() : GlanceAppWidget() {
    /**
     * Lets this widget, which Hilt does not construct, pull singleton-scoped dependencies from the
     * application component through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlanceEntryPoint {
        fun heartBeatResolver(): HeartbeatEventHandler
        fun dimensionsProvider(): AppDimensionsProvider
        fun featuredAppLabelMaxLinesCalculator(): FeaturedAppLabelMaxLinesCalculator
    }

    companion object {}

    /**
     * Exact mode composes for the widget's actual size, so LocalSize in WidgetContent gives the
     * real bounds that the line calculator receives.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    /**
     * Chooses the app for this instance's position and renders it with a label limited to the
     * smaller of a size-based and a config-based line count.
     */
    @Composable
    fun WidgetContent(
        info: EssentialsWidgetInfo,
        pos: Int,
        appIconSize: Dp,
        iconShape: String,
        sizer: FeaturedAppLabelMaxLinesCalculator,
        dimProvider: AppDimensionsProvider,
    ) {
        val size = LocalSize.current
        val context = LocalContext.current
        val apps = info.leftoverApps

        // Positions start at 100 and wrap around the available apps
        val selectedApp = if (apps.isNotEmpty()) {
            apps[(pos - 100) % apps.size + 100]
        } else {
            Log.warn("[FeaturedAppGlanceWidget] no apps left")
            null
        }
        Log.debug("[FeaturedAppGlanceWidget]: WidgetContent pos=$pos selectedApp=${selectedApp?.name} size=${size}, appIconSize=$appIconSize")

        val appTextVerticalSpacing = WidgetSizes.appTextVerticalPadding
        val appTextSize = WidgetSizes.appTextSize.spToDp(context)
        val config = info.config.widgetIconConfig
        // The limit is recomputed only when the size, icon size, text size or icon config changes;
        // other recompositions reuse the remembered value.
        val effectiveMaxLines = remember(size, appIconSize, appTextSize, config) {
            val maxLinesFromSizer = sizer.calculateAppLabelMaxLines(
                size,
                appIconSize,
                appTextSize,
                appTextVerticalSpacing
            )
            val maxLinesFromConfig = dimProvider.getFeaturedAppLabelMaxLines(info.config.widgetIconConfig)

            // Taking the minimum means either source can only tighten the limit; for example, a
            // sizer result of 3 and a config value of 2 yields 2 lines.
            val effectiveMax = minOf(maxLinesFromSizer, maxLinesFromConfig)
            Log.debug("[FeaturedAppGlanceWidget]: maxLinesFromSizer=$maxLinesFromSizer, maxLinesFromConfig=$maxLinesFromConfig, returning $effectiveMax")
            effectiveMax
        }

        // An app whose appId is null or empty is passed as null, the same as when no apps are
        // left.
        FeaturedApp(
            app = if (!selectedApp?.appId.isNullOrEmpty()) selectedApp else null,
            position = pos,
            iconSize = appIconSize,
            iconShape = iconShape,
            maxLines = effectiveMaxLines
        )
    }

    /**
     * Logs the throwable to Crashlytics both as a breadcrumb and as a wrapped recorded exception.
     * It then defers to the superclass so Glance still applies its default error handling.
     */
    override fun onCompositionError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        Firebase.crashlytics.log("Fatal widget error can't show content: $throwable")
        Firebase.crashlytics.recordException(WidgetBrokenException(throwable))
        Log.error("[essentialsWidget] Error in widget composition for glanceId=$glanceId, appWidgetId=$appWidgetId", throwable)
        super.onCompositionError(context, glanceId, appWidgetId, throwable)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The first emitted value is read before composition so it can serve as the initial state
        // below, letting the first frame render stored data without waiting for the flow.
        val widgetInfo = with(EssentialsWidgetInfoStore) { context.essentialsWidgetInfoDataStore }.data.first()

        CachedImageProvider.grantPermission(context)
        // This stays 0 only until the state update below assigns it; the provideContent lambda
        // captures the assigned value.
        var pos = 0
        val ep = EntryPointAccessors.fromApplication(
            context.applicationContext,
            FeaturedAppGlanceWidget.GlanceEntryPoint::class.java
        )

        val handler = ep.heartBeatResolver()
        runBlocking { handler.fireHeartbeatEvent() }
        // Each widget instance keeps its position in its own Glance state. On the first run, the
        // position comes from a shared counter in SharedPreferences, which is then advanced: on a
        // fresh install the first widget gets 100, the next gets 101, and so on. Later runs reuse
        // the stored value.
        updateAppWidgetState(context, id) { prefs ->
            val raw = prefs[intPreferencesKey("AppPosKey")]
            if (raw == null) {
                val sp = context.getSharedPreferences("my_widget_prefs", Context.MODE_PRIVATE)
                val key = "next_id"
                val nextId = sp.getInt(key, 100) // 100 is the starting point
                Log.debug("[FeaturedAppGlanceWidget]: getAssignedId nextId=$nextId for glanceId=$id")
                // edit with its default arguments applies rather than commits, so the in-memory
                // value updates at once for later reads in this process while the disk write
                // happens asynchronously.
                sp.edit { putInt(key, nextId + 1) }
                pos = nextId
                prefs[intPreferencesKey("AppPosKey")] = pos
            } else {
                pos = raw
            }
        }
        provideContent {
            val context = LocalContext.current
            val widgetInfoState =
                with(EssentialsWidgetInfoStore) { context.essentialsWidgetInfoDataStore }.data.collectAsState(initial = widgetInfo)
            val spinnerWidgetInfo = widgetInfoState.value
            val dimProvider = ep.dimensionsProvider()
            // The provider returns a plain number, which is converted to dp here before being
            // passed down as the icon size.
            val appIconSize = dimProvider.getAppIconSize(spinnerWidgetInfo.config.widgetIconConfig).dp
            val iconShape = dimProvider.getAppIconShape(spinnerWidgetInfo.config.widgetIconConfig)

            val sizer = ep.featuredAppLabelMaxLinesCalculator()
            WidgetContent(
                info = spinnerWidgetInfo,
                pos = pos,
                appIconSize = appIconSize,
                iconShape = iconShape,
                sizer = sizer,
                dimProvider = dimProvider)
        }
    }
}
