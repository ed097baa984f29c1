/*
 * Builds the app's top bar in Jetpack Compose, choosing one of three bar layouts from a mode held
 * in the activity view model. AppTopBar watches the navigation back stack and turns the current
 * route and its arguments into a title string. It then passes that title and click handlers for
 * back, secret page, settings and interests to DefaultTopAppBar, BackNavigationTopAppBar or
 * HomeNavigationTopAppBar. The chosen bar only draws its content and calls back into these
 * handlers.
 */
package com.dallaza.firstapp.native_content.topbar

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.noIndicationClickable
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.utils.TopBarMode
import com.dallaza.firstapp.views.SecretPage
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Shared by the partner logo image and, through NAV_ICON_HEIGHT, by the settings and interests
 * icons, so both are drawn at the same height.
 */
val LOGO_HEIGHT = 32.dp
val NAV_ICON_HEIGHT = LOGO_HEIGHT

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    navController: NavHostController,
    nativeContentActivityViewModel: NativeContentActivityViewModel,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    behavior: TopAppBarScrollBehavior?,
    secretPage: SecretPage,
    manager: FragmentManager?,
    darkMode: MutableState<Boolean>,
    homeButtonClickHandler: () -> Unit
) {

    // Starts as null until the flow emits. The value is read as a remember key below, so each new
    // back stack entry recomposes this function and refreshes the route read on the next line.
    val navBackStackEntryState = navController.currentBackStackEntryFlow.collectAsState(null)
    // A plain property read with no state of its own; it is current only because the collected
    // back stack state above forces recomposition.
    val currentDestination = navController.currentDestination
    val route = currentDestination?.route
    // Resolved here because stringResource is composable and cannot run inside the non-composable
    // remember block below.
    val navSettings = stringResource(R.string.nav_settings)
    val licenseLinkText = stringResource(R.string.settings_license_link_text)
    val additionalLicenses = stringResource(R.string.settings_additional_licenses)
    val interestsTitle = stringResource(R.string.interests_title)

    // Recomputed only when the route pattern or the argument bundle changes. Routes are matched
    // against their pattern strings, placeholders included, and any unlisted route gives an empty
    // title.
    val topAppBarTextRoute = remember(
        route
        , navBackStackEntryState.value?.arguments
    ) {
        // Read for every route but used only by the child pages case. A missing argument yields an
        // empty title rather than null; for example, category_name "Sports" gives the title
        // "Sports".
        val viewWallCategoryName = navBackStackEntryState.value?.arguments?.getString("category_name") ?: ""

        when (route) {
            "nav_settings_add_licenses" -> additionalLicenses
            "child_pages/{page_url}/{category_name}" -> viewWallCategoryName
            "nav_settings" -> navSettings
            "tab_interests" -> interestsTitle
            "webview-settings-child_pages/{webview_url}/{webview_label}" ->
                navBackStackEntryState.value?.arguments?.getString("webview_label") ?: ""
            "additional-license/{license-header}/{license-text}" ->
                URLDecoder.decode(
                    navBackStackEntryState.value?.arguments?.getString("license-header") ?: ""
                    , StandardCharsets.UTF_8.toString()
                )
            "nav_settings_licenses" -> licenseLinkText
            else -> ""
        }
    }

    // Null until the LiveData holds a value, which the when below treats as having no bar.
    val topAppBarMode = nativeContentActivityViewModel.topBarMode.observeAsState()

    // Goes through the dispatcher, so any registered back callbacks handle this tap just as they
    // handle a system back press.
    val onBackNavigationRequested = { onBackPressedDispatcher.onBackPressed() }
    // Without a fragment manager the secret page cannot be shown, so the tap does nothing.
    val onSecretPageRequested = {
        manager?.let { secretPage.callSecretPage("settings", "#settings", it, 5) }
        Unit
    }
    // Route strings here must match the cases in the title mapping above for the pushed page to
    // get its title.
    val onInterestsClicked = { navController.navigate("tab_interests") }
    val onSettingsClicked = { navController.navigate("nav_settings") }

    when (topAppBarMode.value ?: return) { // A null mode shows no top bar.
        TopBarMode.BACK_WITH_SECRET_PAGE -> {
            // Passing the secret page handler is what makes the title tappable; the plain BACK
            // case leaves it null.
            BackNavigationTopAppBar(behavior, topAppBarTextRoute, onBackNavigationRequested, onSecretPageRequested)
        }
        TopBarMode.BACK -> {
            BackNavigationTopAppBar(behavior, topAppBarTextRoute, onBackNavigationRequested)
        }
        TopBarMode.HOME -> {
            // No title is passed, so this bar shows only the home icon.
            HomeNavigationTopAppBar(behavior, onHomeIconClicked = homeButtonClickHandler)
        }
        TopBarMode.REGULAR -> {
            // Reading the value recomposes the bar when dark mode changes.
            var updateTimestamp = darkMode.value

            // A null logo selects the text branch, so the app name is shown as text.
            DefaultTopAppBar(null, stringResource(R.string.app_name), behavior, onInterestsClicked, onSettingsClicked)
        }
        TopBarMode.NONE -> {
            // Do nothing.
        }
    }
}

/**
 * If this is a top-level page, then show any relevant title & regular buttons (and not the back button).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTopAppBar(
    partnerLogo: Int?,
    textOrContentDescription: String,
    behavior: TopAppBarScrollBehavior?,
    onInterestsClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    // Only the scrolled color is overridden, so the normal container color is the theme default.
    TopAppBar(
        // This is what gives the app bar a distinct color when the list is scrolled.
        colors = TopAppBarDefaults.topAppBarColors(
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        ),
        title = {
            // TODO - Make logo clipped to circle.
            // TODO - Make logo height adjust if text is long.
            if (partnerLogo != null) {
                // With a logo the text becomes the image's content description and is not drawn.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(partnerLogo),
                        contentDescription = textOrContentDescription,
                        modifier = Modifier.height(LOGO_HEIGHT)
                    )
                }
            } else {
                // Cut to one line with an ellipsis so a long title cannot push the action icons
                // off the bar.
                Text(
                    textOrContentDescription,
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.headline_L
                )
            }
        },
        actions = {
            IconButton(onClick = onSettingsClicked) {
                // Actions are laid out in call order, so settings comes before interests.
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_cog),
                    stringResource(R.string.main_app_bar_settings_icon_description),
                    Modifier.height(NAV_ICON_HEIGHT)
                )
            }
            IconButton(onClick = onInterestsClicked) {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_bar_chart),
                    stringResource(R.string.main_app_bar_interests_icon_description),
                    Modifier.height(NAV_ICON_HEIGHT)
                )
            }
        },
        scrollBehavior = behavior
    )
}

/**
 * If this is NOT a top-level page, then show only the title & back button (and not the large buttons)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackNavigationTopAppBar(
    behavior: TopAppBarScrollBehavior?,
    title: String,
    onBackClicked: () -> Unit,
    onSecretPageRequested: (() -> Unit)? = null
) {
    // The container and scrolled colors are the same palette color, so this bar does not change
    // color when content scrolls under it.
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalCustomColorsPalette.current.barColors.topAppBarContainer,
            scrolledContainerColor = LocalCustomColorsPalette.current.barColors.topAppBarContainer
        ),
        title = {
            val modifier = if (onSecretPageRequested != null) {
                // Only the title box gets a click handler, and only when one is supplied;
                // otherwise a bare Modifier leaves the title inert.
                noIndicationClickable(onSecretPageRequested)
            } else Modifier

            Box(
                modifier = modifier
            ) {
                // Uses the smaller headline_M style, while the top-level and home bars use
                // headline_L.
                Text(
                    title,
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.headline_M
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // The auto-mirrored arrow flips direction in right-to-left layouts.
                Icon(
                    rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
                    stringResource(R.string.main_app_bar_back_icon_description)
                )
            }
        },
        scrollBehavior = behavior
    )
}

/**
 * Shows an optional title & the home button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeNavigationTopAppBar(
    behavior: TopAppBarScrollBehavior?,
    title: String? = null,
    onHomeIconClicked: () -> Unit
) {
    // Uses the same fixed container colors as the back navigation bar.
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalCustomColorsPalette.current.barColors.topAppBarContainer,
            scrolledContainerColor = LocalCustomColorsPalette.current.barColors.topAppBarContainer
        ),
        title = {
            if (!title.isNullOrEmpty()) {
                // A null or empty title leaves the title slot blank.
                Text(
                    title,
                    color = LocalCustomColorsPalette.current.text.surfacePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.headline_L
                )
            }
        },
        navigationIcon = {
            IconButton(
                onClick = onHomeIconClicked
            ) {
                // Sized at 40 dp, larger than NAV_ICON_HEIGHT used by the other bar icons.
                Icon(
                    ImageVector.vectorResource(id = R.drawable.ic_home_logo),
                    stringResource(R.string.main_app_bar_home_icon_description),
                    Modifier.height(40.dp)
                )
            }
        },
        scrollBehavior = behavior
    )
}
