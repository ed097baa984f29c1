/*
 * Renders a play screen inside BaseScreen: it asks the view model for a list of block models,
 * built from the value BaseScreen hands to its content lambda plus the titles, and draws each
 * model in a LazyColumn according to its type. Item clicks go back to viewModel.onClick. Whenever
 * bottomBarIndex changes, the screen re-expands the top app bar and reports a page view.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.generic.blocks.SpacerBlockModel
import com.dallaza.firstapp.native_content.generic.items.HeaderItem
import com.dallaza.firstapp.native_content.screenPaddingModifier
import com.dallaza.firstapp.native_content.screens.BaseScreen
import com.dallaza.firstapp.native_content.screens.play.presentation.blocks.PlayBigBlockDto
import com.dallaza.firstapp.native_content.screens.play.presentation.blocks.PlaySmallBlockDto
import com.dallaza.firstapp.native_content.screens.play.presentation.items.PlayBigItem
import com.dallaza.firstapp.native_content.screens.play.presentation.items.PlaySmallItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PlayContentScreen(
    config: ContentConfig,
    titles: List<String>,
    viewModel : ScreenVm,
    bottomBarLabel: String?,
    bottomBarIndex: Int?,
    scrollBehavior: TopAppBarScrollBehavior
) {
    BaseScreen(config, viewModel) {
        val scope: CoroutineScope = rememberCoroutineScope()
        LazyColumn (
            modifier = screenPaddingModifier,
        ) {

            // The list comes from getItems on each run of this lambda. Model types not matched
            // below fall to the empty else branch and draw nothing.
            items(viewModel.getItems(it, titles)) { item ->
                when (item) {
                    is PlayBigBlockDto -> {
                        // The item's callback passes (event, position, label, …), but
                        // viewModel.onClick takes (event, label, position), so the lambda swaps
                        // the order and drops the last two values. The bar label and index are
                        // passed as searchQuery and total.
                        PlayBigItem(
                            contentEvent = item.contentEvent,
                            position = item.index,
                            searchQuery = bottomBarLabel,
                            total = bottomBarIndex,
                            onClick = { event, position, label, _, _ -> viewModel.onClick(event, label, position) },
                        )
                    }

                    is PlaySmallBlockDto -> {
                        // This follows the same argument reordering as the big item, but this
                        // callback has only one trailing value, which is ignored.
                        PlaySmallItem(
                            leftContentEvent = item.leftContentEvent,
                            leftIndex = item.leftContentEventIndex,
                            rightContentEvent = item.rightContentEvent,
                            rightIndex = item.rightContentEventIndex,
                            name = bottomBarLabel,
                            contentType = bottomBarIndex,
                            onClick = { event, position, label, _ -> viewModel.onClick(event, label, position) }
                        )
                    }

                    is HeaderBlockModel -> {
                        HeaderItem(item.header)
                    }

                    is SpacerBlockModel -> {
                        // Every spacer model gets the same fixed 12dp gap, whatever it holds.
                        GenericSpacer(modifier = Modifier.size(12.dp))
                    }

                    else -> {}
                }

            }
        }
        // Keyed only on bottomBarIndex, the effect runs on first composition and again whenever
        // the index changes (null included), but not when only the label changes.
        LaunchedEffect(bottomBarIndex) {
            // The work runs in the remembered scope rather than the effect's own, so it lives
            // until that scope leaves composition.
            scope.launch {
                // When this composable/"Page" is shown, ensure Toolbar scrolls visible again.
                scrollBehavior.state.heightOffset = 0f
                // A null config url is sent as an empty string.
                viewModel.pageViewed(bottomBarIndex, bottomBarLabel, url = config.url ?: "")
            }
        }
    }
}
