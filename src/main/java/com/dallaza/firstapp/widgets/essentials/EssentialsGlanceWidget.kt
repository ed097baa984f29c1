/*
 * Builds a home-screen widget with Glance, driven by widget info read from a DataStore.
 * provideGlance takes the first stored snapshot, calls grantPermission on CachedImageProvider and
 * gets its helpers from Hilt. It fires a heartbeat, then composes content that keeps collecting
 * the DataStore, seeded with that snapshot. Content turns the current widget size into size info
 * and passes everything to EssentialsFullContent. A shift read from per-widget Glance state is
 * applied once, then stored back as 0.
 */
package com.dallaza.firstapp.widgets.essentials

import android.content.Context
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.currentState

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandler
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore
import com.dallaza.firstapp.widgets.essentials.ui.EssentialsFullContent
import com.dallaza.firstapp.widgets.utils.WidgetBrokenException

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import timber.log.Timber

class EssentialsGlanceWidget : GlanceAppWidget() {
    /**
     * Exact mode composes for the real size of each widget instance, so LocalSize.current in
     * Content is that size rather than one of a fixed set of breakpoints.
     */
    override val sizeMode = SizeMode.Exact

    @EntryPoint
    @InstallIn(
        SingletonComponent::class,
    )
    /**
     * The widget object is not built by Hilt, so provideGlance reaches these singleton-component
     * bindings through EntryPointAccessors.fromApplication.
     */
    interface GlanceEntryPoint {
        fun contentDescriptionResolver(): AppContentDescriptionResolver
        fun heartBeatResolver(): HeartbeatEventHandler
        fun essentialsWidgetSizer(): EssentialsWidgetSizer
        fun dimensionsProvider(): AppDimensionsProvider
    }

    /**
     * Computes size info for the current widget size and forwards it, along with all the other
     * arguments, to EssentialsFullContent; maxLines from the sizer caps how many lines an app
     * label may use.
     */
    @Composable
    fun Content(
        info: EssentialsWidgetInfo,
        widgetSizer: EssentialsWidgetSizer,
        apps: MutableList<LocalWidgetApp>,
        indices: MutableList<Int>,
        appContentDescriptionResolver: AppContentDescriptionResolver,
        currentShift: Int,
        appsIconsSize: Dp,
        iconShape: String,
    ) {
        val currentSize = LocalSize.current
        // The sizer reruns only when the widget size, the info or the icon size changes; resizing
        // the widget changes LocalSize and forces a new calculation.
        val sizes = remember(currentSize, info, appsIconsSize) {
            widgetSizer.calculateWidgetSize(currentSize, info, appsIconsSize)
        }
        // Checked once per composition lifetime; true on API 31 and above, and passed on as
        // useFlipper.
        val isS = remember { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }

        val maxLines = sizes.maxLines
        EssentialsFullContent(
            info = info,
            apps = apps,
            contentDescriptionResolver = appContentDescriptionResolver,
            sizeInfo = sizes,
            useFlipper = isS,
            indices = indices,
            shift = currentShift,
            appIconSize = appsIconsSize,
            iconShape = iconShape,
            maxAppLabelLines = maxLines,
        )
    }

    // Handle composition errors
    override fun onCompositionError(
        context: Context,
        glanceId: GlanceId,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        // The failure is logged and recorded, wrapped as WidgetBrokenException, before super
        // applies the base class's default error handling.
        Firebase.crashlytics.log("Fatal widget error can't show content: $throwable")
        Firebase.crashlytics.recordException(WidgetBrokenException(throwable))

        Log.error("[essentialsWidget] Error in widget composition for glanceId=$glanceId, appWidgetId=$appWidgetId", throwable)
        super.onCompositionError(context, glanceId, appWidgetId, throwable)
    }


    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val applicationContext = context.applicationContext
        // first() suspends until the DataStore emits once, so the first composition below starts
        // from stored values rather than an empty default.
        val initialPreferences =
            with(EssentialsWidgetInfoStore) { context.essentialsWidgetInfoDataStore }.data.first()

        CachedImageProvider.grantPermission(context)
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            GlanceEntryPoint::class.java,
        )
        val appContentDescriptionResolver = entryPoint.contentDescriptionResolver()
        val heartbeatEventHandler = entryPoint.heartBeatResolver()
        val widgetSizer = entryPoint.essentialsWidgetSizer()


        // runBlocking holds this thread until the heartbeat call returns, so provideContent is not
        // reached before it finishes.
        runBlocking {
            heartbeatEventHandler.fireHeartbeatEvent()
        }

        provideContent {
            val preferences = with(EssentialsWidgetInfoStore) { LocalContext.current.essentialsWidgetInfoDataStore }.data
                .collectAsState(initialPreferences)

            val dimensionsProvider = remember { entryPoint.dimensionsProvider() }

            // Size and shape are recomputed only when the icon config changes; a null config is
            // passed straight to the provider, and the numeric size is converted to dp here.
            val (size, shape) = remember(preferences.value.config.widgetIconConfig) {
                with(dimensionsProvider) {
                    val widgetIconConfig: WidgetIconConfigList? = preferences.value.config.widgetIconConfig
                    getAppIconSize(widgetIconConfig).dp to
                    getAppIconShape(widgetIconConfig)
                }
            }

            // The shift lives in this widget's Glance state under "destKey", not in the DataStore;
            // an absent key reads as 0.
            var currentShift = currentState<Preferences>()[intPreferencesKey("destKey")] ?: 0

            Timber.tag("essentialsWidget").d("MarqueeItems Start shift=${currentShift}")

            val appsIconsSize = size
            val iconShape = shape

            val creativesList = preferences.value.creativesList
            val apps = preferences.value.appsList
            // A mutable copy of the apps is made once per distinct apps value and reused across
            // recompositions.
            val appsList = remember(apps) { preferences.value.appsList.toMutableList() }
            // Keyed on the index range, not the contents: three creatives give [0, 1, 2], and a
            // new list is built only when the count changes.
            val creativeIndices = remember(creativesList.indices) {
                creativesList.indices.toMutableList()
            }

            GlanceTheme {
                Content(
                    info = preferences.value,
                    widgetSizer = widgetSizer,
                    apps = appsList,
                    indices = creativeIndices,
                    appContentDescriptionResolver = appContentDescriptionResolver,
                    currentShift = currentShift,
                    appsIconsSize = appsIconsSize,
                    iconShape = iconShape,
                )
            }

            // A nonzero shift is applied to this render, then stored as 0 so later updates start
            // unshifted. The guard skips the write when the shift is already 0, so writing 0 does
            // not lead to another write. Keyed on the whole state, which every tap changes, so a
            // second tap the same way is reset too.
            LaunchedEffect(currentState<Preferences>()) {
                if (currentShift != 0) {
                    // Writing the state for this id changes currentState, so the widget recomposes
                    // with a shift of 0.
                    updateAppWidgetState(context, id) { pref: MutablePreferences ->
                        pref[intPreferencesKey("destKey")] = 0
                    }
                }
            }
        }
    }
}
