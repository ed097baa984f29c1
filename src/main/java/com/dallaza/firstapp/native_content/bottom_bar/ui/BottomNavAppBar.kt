/*
 * Draws the bottom navigation bar with one item per navigation entry, showing the selected entry
 * with its filled icon and the others with their hollow icon. Icon names are turned into drawable
 * resource ids at composition time. When no drawable matches, the icon string is loaded as a
 * remote image instead. Tapping a different tab reports the new selection to the caller and then
 * navigates to that tab's route, so the caller owns the selected-tab state and the NavController
 * owns the back stack.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import coil.compose.AsyncImage
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.NativeContentTemplate
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.posseCommon.Log

/**
 * Items need distinct routes, because clicks are filtered by comparing a tab's route with the
 * selected tab's route.
 */
@Composable
fun BottomNavAppBar(
    selectedTab: NavigationItem,
    navController: NavController,
    items: List<NavigationItem>,
    onSelectedTabChange: (tab: NavigationItem) -> Unit,
) {
    // Pads the bar clear of the system navigation bar insets.
    BottomAppBar(
        modifier = Modifier.navigationBarsPadding(),
        containerColor = LocalCustomColorsPalette.current.barColors.bottomBarBackground,
        contentColor = MaterialTheme.colorScheme
            .contentColorFor(LocalCustomColorsPalette.current.barColors.bottomBarBackground),
        tonalElevation = 0.dp,
    ) {
        val colors = LocalCustomColorsPalette.current.barColors
        val textColors = LocalCustomColorsPalette.current.text
        val view = LocalView.current

        items.forEach { tab ->
            val isSelected = tab == selectedTab

            // Compute drawables at composition-time so editor and device both see the chosen resources.
            val drawableIds = iconDrawableIds(tab.icon)

            val iconModifier = Modifier.size(BottomBarConstants.ICON_SIZE)
            // Uses the filled drawable for the selected tab and the hollow one otherwise; when no
            // hollow variant exists, both ids are the same.
            val iconResId = if (isSelected) drawableIds.first else drawableIds.second

            BottomNavigationItem(
                barColors = colors,
                textColorsModel = textColors,
                isSelected = isSelected,
                onClick = {
                    Log.debug(
                        "[BottomNavAppBar] Navigating to ${tab.route} from selected=${selectedTab.route} " +
                            "NavBackStackEntry: ${navController.currentBackStackEntry?.destination?.route}"
                    )
                    if (tab.route != selectedTab.route) {
                        // The CONFIRM haptic constant exists only from API 30, so older devices
                        // get no feedback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                        }
                        // This bar never changes selectedTab itself, so without this call the
                        // highlight would stay on the old tab after navigating.
                        onSelectedTabChange(tab)
                        navController.navigate(
                            route = tab.route,
                            navOptions = navOptions {
                                // Pop up to the start destination of the graph to
                                // avoid building up a large stack of destinations
                                // on the back stack as users select items.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                            },
                        )
                    }
                },
                icon = {
                    if (drawableIds.first == -1) {
                        // Fallback to remote URL image
                        AsyncImage(
                            model = tab.icon,
                            contentDescription = tab.name,
                            modifier = iconModifier,
                        )
                    } else {
                        // Local drawables get the single icon colour whether or not the tab is
                        // selected, so selection shows only through the filled versus hollow
                        // shape.
                        Image(
                            painter = painterResource(iconResId),
                            contentDescription = tab.name,
                            modifier = iconModifier,
                            colorFilter = ColorFilter.tint(colors.iconColor),
                        )
                    }
                },
                label = tab.name,
            )
        }
    }
}

/**
 * Resolves the filled and hollow drawable ids for a tab icon.
 * Returns (-1, -1) when no drawable exists, so the icon is loaded as a remote image.
 */
@Composable
private fun iconDrawableIds(icon: String): Pair<Int, Int> {
    // In inspection mode, lookups by name are replaced by a fixed table of known icons, so the
    // editor shows real drawables.
    if (LocalInspectionMode.current) {
        // Accepts both bare and prefixed names: "play" and "ic_bottom_bar_play" both become
        // "ic_bottom_bar_play".
        val testName = if (icon.startsWith("ic_bottom_bar_")) icon else "ic_bottom_bar_$icon"
        // Unknown names fall back to the home icons here, so this branch never returns the
        // remote-image signal.
        return when (testName) {
            "ic_bottom_bar_home" -> R.drawable.ic_bottom_bar_home to R.drawable.ic_bottom_bar_home_hollow
            "ic_bottom_bar_play" -> R.drawable.ic_bottom_bar_play to R.drawable.ic_bottom_bar_play_hollow
            "ic_bottom_bar_read" -> R.drawable.ic_bottom_bar_read to R.drawable.ic_bottom_bar_read_hollow
            "ic_bottom_bar_watch" -> R.drawable.ic_bottom_bar_watch to R.drawable.ic_bottom_bar_watch_hollow
            "ic_bottom_bar_celebrities" ->
                R.drawable.ic_bottom_bar_celebrities to R.drawable.ic_bottom_bar_celebrities_hollow
            else -> R.drawable.ic_bottom_bar_home to R.drawable.ic_bottom_bar_home_hollow
        }
    }

    val context = LocalContext.current
    val packageName = context.packageName
    // Build candidate name: if already prefixed, use as-is, otherwise prefix it.
    val candidate = if (icon.startsWith("ic_bottom_bar_")) icon else "ic_bottom_bar_$icon"
    // Tracks which spelling matched, so the hollow variant is looked up with that same spelling.
    var resolvedName = icon
    // getIdentifier returns 0 when no resource of that name and type exists, which drives the
    // fallbacks below.
    var id = context.resources.getIdentifier(candidate, "drawable", packageName)
    // Example: icon "watch" first tries "ic_bottom_bar_watch"; only if that is missing does it try
    // "watch" itself, and resolvedName then stays "watch".
    if (id == 0) {
        // Try the raw name as a fallback.
        id = context.resources.getIdentifier(icon, "drawable", packageName)
    } else {
        resolvedName = candidate
    }
    // If still not found, -1 signals "use URL"
    if (id == 0) {
        // A URL, or any other name with no matching drawable, ends here, and the caller loads the
        // icon string with AsyncImage.
        return -1 to -1
    }
    // hollow version (if exists) else use the solid id
    var hollowId = context.resources.getIdentifier("${resolvedName}_hollow", "drawable", packageName)
    // Without a hollow variant the solid id is reused, so the icon does not change when the tab is
    // selected.
    if (hollowId == 0) {
        hollowId = id
    }
    return id to hollowId
}

/**
 * Returns three fixed sample tabs whose icon names all appear in the inspection-mode table, so
 * they resolve to their own drawables rather than the home fallback.
 */
@Composable
internal fun previewItems(): List<NavigationItem> = listOf(
    NavigationItem(
        route = "read",
        icon = "ic_bottom_bar_read",
        nameMap = mapOf("en" to "Read"),
        originalUrl = "",
        template = NativeContentTemplate.READ,
        inlineHeadingsMap = emptyList(),
    ),
    NavigationItem(
        route = "watch",
        icon = "ic_bottom_bar_watch",
        nameMap = mapOf("en" to "Watch"),
        originalUrl = "",
        template = NativeContentTemplate.WATCH,
        inlineHeadingsMap = emptyList(),
    ),
    NavigationItem(
        route = "play",
        icon = "ic_bottom_bar_play",
        nameMap = mapOf("en" to "Play"),
        originalUrl = "",
        template = NativeContentTemplate.PLAY,
        inlineHeadingsMap = emptyList(),
    ),
)
