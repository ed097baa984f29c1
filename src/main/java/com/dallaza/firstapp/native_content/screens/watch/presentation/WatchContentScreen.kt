/*
 * Shows the watch tab as a vertical list. The view model maps the loaded content and the titles
 * into UI blocks, and each block type is drawn with its own card, spacer or header. Every card
 * uses one shared click callback that forwards to the view model. A keyed effect ties the top bar
 * reset and the page view tracking to the selected tab.
 */
package com.dallaza.firstapp.native_content.screens.watch.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.AppContentEvent
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.native_content.genericSpacingModifier
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.generic.blocks.SpacerBlockModel
import com.dallaza.firstapp.native_content.generic.items.HeaderItem
import com.dallaza.firstapp.native_content.screenPaddingModifier
import com.dallaza.firstapp.native_content.screens.BaseScreen
import com.dallaza.firstapp.native_content.screens.watch.presentation.blocks.WatchGenericBlock
import com.dallaza.firstapp.native_content.screens.watch.presentation.blocks.WatchHorizontalBlockModel
import com.dallaza.firstapp.native_content.screens.watch.presentation.items.HorizontalImageCard
import com.dallaza.firstapp.native_content.screens.watch.presentation.items.MirroredVerticalImageCard
import com.dallaza.firstapp.native_content.screens.watch.presentation.items.VerticalImageCard

import kotlinx.coroutines.launch

/**
 * titles are used only for block mapping. bottomBarLabel and bottomBarIndex go to every card and
 * to page tracking. scrollBehavior is used only to reset the bar.
 */
@Composable
fun WatchContentScreen(
    config: ContentConfig,
    titles: List<String>,
    viewModel: ScreenVm,
    bottomBarLabel: String?,
    bottomBarIndex: Int?,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // Everything below is built from the content that BaseScreen passes into this lambda.
    BaseScreen(config, viewModel) { content ->
    val rememberCoroutineScope = rememberCoroutineScope()
    // The cards report (event, index, label, tab index); the view model takes (event, label, index).
    val onItemClick: (AppContentEvent, Int, String?, Int?) -> Unit = { event, index, label, _ ->
        viewModel.onClick(event, label, index)
    }
    LazyColumn(
        modifier = screenPaddingModifier
    ) {
        // The mapping is not remembered, so it runs again each time this list builder runs.
        val blocks: List<UIBlock> = viewModel.getItems(content, titles)
        // No key is given, so items are identified by position. Any other UIBlock subtype draws
        // nothing.
        items(blocks) { block ->
            when (block) {
                is WatchGenericBlock -> {
                    // squareContents must not be empty, because first() throws on an empty list.
                    // With one entry, both squares show the same pair. Entries between the first
                    // and the last are ignored.
                    val (contentEvent1, contentEventIndex1) = block.squareContents.first()
                    val (contentEvent2, contentEventIndex2) = block.squareContents.last()
                    val (verticalContentEvent, verticalContentEventIndex) = block.verticalContents

                    // Both branches get the same values. mirrored only chooses the layout, and the
                    // two cards name their index parameters differently.
                    if (block.mirrored) {
                        MirroredVerticalImageCard(
                            contentEventSquareTop = contentEvent1,
                            squareTopIndex = contentEventIndex1,
                            contentEventSquareBottom = contentEvent2,
                            squareBottomIndex = contentEventIndex2,
                            verticalContentEvent = verticalContentEvent,
                            verticalContentEventIndex = verticalContentEventIndex,
                            bottomBarLabel = bottomBarLabel,
                            bottomBarIndex = bottomBarIndex,
                            onClick = onItemClick
                        )
                    } else {
                        VerticalImageCard(
                            contentEventSquareTop = contentEvent1,
                            contentEventSquareTopIndex = contentEventIndex1,
                            contentEventSquareBottom = contentEvent2,
                            contentEventSquareBottomIndex = contentEventIndex2,
                            verticalContentEvent = verticalContentEvent,
                            verticalContentEventIndex = verticalContentEventIndex,
                            bottomBarLabel = bottomBarLabel,
                            bottomBarIndex = bottomBarIndex,
                            onClick = onItemClick
                        )
                    }
                }
                is SpacerBlockModel -> {
                    Spacer(modifier = genericSpacingModifier)
                }
                is HeaderBlockModel -> {
                    HeaderItem(block.header)
                }
                is WatchHorizontalBlockModel -> {
                    // Horizontal cards receive the bottom bar label under the parameter name
                    // label.
                    HorizontalImageCard(
                        contentEvent = block.contentEvent,
                        contentEventIndex = block.contentEventIndex,
                        label = bottomBarLabel,
                        bottomBarIndex = bottomBarIndex,
                        onClick = onItemClick,
                    )
                }
                else -> {}
            }
        }
    }
    // Expand the top bar again and report the page view whenever the selected tab changes.
    LaunchedEffect(bottomBarIndex) {
       // The coroutine is launched in the composition's scope, not the effect's own scope. So a
       // tab change that restarts the effect does not cancel an earlier launch. That launch is
       // cancelled only when the screen leaves composition.
       rememberCoroutineScope.launch {
           // An offset of 0 puts the top app bar in its fully expanded position.
           scrollBehavior.state.heightOffset = 0f
           // When config.url is null, the call is still made with an empty string.
           viewModel.pageViewed(
               tabIndex = bottomBarIndex,
               interestTitle = bottomBarLabel,
               url = config.url ?: ""
           )
       }
    }
    }
}
