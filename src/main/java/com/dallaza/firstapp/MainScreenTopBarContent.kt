package com.dallaza.firstapp

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.topbar.AppTopBar

/**
 * Composable lambda for the top bar slot; the Composer and change flags are passed explicitly.
 */
internal class MainScreenTopBarContent(
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val pinnedScrollBehavior: TopAppBarScrollBehavior,
    private val homeIconClickHandler: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(mainContentColumn: Composer, parentCompCount: Int) {
        // A low-bit pair of 2 means no parameter changed; if the composer is also skipping, the
        // group from the last composition is reused.
        if ((parentCompCount and 0x3) == 2) {
            if (mainContentColumn.skipping) {
                mainContentColumn.skipToGroupEnd()
                return
            }
        }
        val dispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher
        AppTopBar(
            navController = navController,
            viewModel = activity.nativeContentActivityViewModel,
            dispatcher = dispatcher,
            pinnedScrollBehavior = pinnedScrollBehavior,
            secretPage = activity.secretPage,
            fragmentManager = activity.supportFragmentManager,
            darkMode = activity.darkMode,
            homeIconClickHandler = homeIconClickHandler,
            composer = mainContentColumn,
            changed = 0,
        )
    }
}
