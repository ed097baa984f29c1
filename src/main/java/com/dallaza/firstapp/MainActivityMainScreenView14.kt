/*
 * Supplies the padded body of the main screen, which sets the system navigation bar colour and
 * then shows the navigation graph inside the padding the enclosing layout gives. The state holders
 * are read on each call, so a change to the bottom-bar flag or the selected tab changes what gets
 * drawn.
 */
package com.dallaza.firstapp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem

/**
 * Implementing Function3 of padding, Composer and change flags lets an instance be passed directly
 * where a composable content lambda that takes padding is expected.
 */
internal class MainActivityMainScreenView14(
    private val activity: MainActivity,
    private val isFsd: Boolean,
    private val navController: NavHostController,
    private val navigationBarItems: List<NavigationItem>,
    private val pinnedScrollBehavior: TopAppBarScrollBehavior,
    private val swipeRefreshBlacklist: List<String>,
    private val onBottomBarInitiated: () -> Unit,
    private val homeIconClickHandler: () -> Unit,
    private val showBottomBar: MutableState<Boolean>,
    private val selectedTab: MutableState<NavigationItem?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0b110 of changed are the padding argument's change state; when the caller left them
        // as zero, the composer is asked, and dirty gains 4 if the padding differs or 2 if it is
        // the same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // Padding unchanged and composition allows skipping: reuse the previous content
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The bar colour depends on whether the bottom bar is showing.
        activity.SystemNavigationBarColorLegacy_3J_VO9M(
            MainActivity.getSystemNavigationBarColor_XeAY9LY(
                showBottomBar.value,
                composer,
            ),
            0L,
            composer,
            0,
        )
        // Applying innerPadding keeps the graph's content clear of the bars the enclosing layout
        // reserves.
        val paddedModifier = Modifier.padding(innerPadding)
        // The mode string passed to NavigationGraph selects between the "fsd" and "tabs" layouts.
        val navigationMode = if (isFsd) "fsd" else "tabs"
        val selected = selectedTab.value
        activity.NavigationGraph(
            navController,
            selected,
            navigationBarItems,
            paddedModifier,
            pinnedScrollBehavior,
            swipeRefreshBlacklist,
            onBottomBarInitiated,
            navigationMode,
            homeIconClickHandler,
            composer,
            0,
        )
    }
}
