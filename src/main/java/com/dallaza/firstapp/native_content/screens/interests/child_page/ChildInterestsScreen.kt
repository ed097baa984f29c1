/*
 * Shows a child interests page as a scrolling column of small content rows and dividers inside
 * BaseScreen, which hands its list to the content lambda. The view model turns that list into UI
 * blocks and handles row clicks. Once the content is composed, the screen reports a page view.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.welsavel.softbox.common.model.config.ContentConfig
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.screenPaddingModifier
import com.dallaza.firstapp.native_content.screens.BaseScreen
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadDividerBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadSmallBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.items.HorizontalDividerItem
import com.dallaza.firstapp.native_content.screens.read.presentation.items.SmallContentRow
import kotlinx.coroutines.launch

@Composable
fun ChildInterestsScreen(
    config: ContentConfig,
    viewModel: ChildInterestsVm,
    bottomBarLabel: String?,
    bottomBarIndex: Int?,
    pageName: String?,
    darkMode: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // This scope is tied to the composition, so work launched in it is cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    BaseScreen(config, viewModel) { list ->
        LazyColumn(modifier = screenPaddingModifier) {
            val items: List<UIBlock> = viewModel.getItems(list, emptyList())
            // Only ReadSmallBlock and ReadDividerBlock are drawn. Any other block type throws
            // during composition.
            items(items) { item ->
                when (item) {
                    is ReadSmallBlock -> SmallContentRow(
                        item.contentEvent,
                        item.contentEventIndex,
                        bottomBarLabel,
                        bottomBarIndex,
                        darkMode,
                        { event, position, label, _, _ -> viewModel.onClick(event!!, label, position) },
                    )

                    is ReadDividerBlock -> HorizontalDividerItem()
                    else -> throw UnsupportedOperationException("Unknown item")
                }
            }
        }
        // With the constant key true, the effect runs once per entry into composition and does not
        // run again on recomposition.
        LaunchedEffect(true) {
            scope.launch {
                // Setting the offset to 0 shows the top app bar fully expanded.
                scrollBehavior.state.heightOffset = 0f
                // A null url is passed as an empty string.
                viewModel.pageViewed(bottomBarIndex, pageName, config.url ?: "")
            }
        }
    }
}
