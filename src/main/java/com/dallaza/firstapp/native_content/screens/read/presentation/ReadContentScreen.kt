/*
 * Renders a content feed as a lazy list of rows and wires each row's clicks to the view model and
 * the navigation controller. The rows come from vm.getItems, which builds them from the content
 * that BaseScreen passes in and the optional titles. Each row type maps to one composable, and the
 * interests bar turns a click into a child_pages route. Whenever the bottom bar index changes, the
 * top bar is expanded again and a page view is reported.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavController
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.dallaza.firstapp.native_content.bar_chart.ReadBarsItem
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.generic.blocks.HeaderBlockModel
import com.dallaza.firstapp.native_content.generic.items.HeaderItem
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.screenPaddingModifier
import com.dallaza.firstapp.native_content.screens.BaseScreen
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadBarsBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadBigBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadDividerBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.blocks.ReadSmallBlock
import com.dallaza.firstapp.native_content.screens.read.presentation.items.BigContentRow
import com.dallaza.firstapp.native_content.screens.read.presentation.items.HorizontalDividerItem
import com.dallaza.firstapp.native_content.screens.read.presentation.items.SmallContentRow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

@Composable
fun ReadContentScreen(
	navController: NavController,
	config: ContentConfig,
	titles: List<String>?,
	vm: ScreenVm,
	bottomBarLabel: String?,
	bottomBarIndex: Int?,
	darkMode: Boolean,
	interestsLabelUtils: InterestsLabelUtils,
	scrollBehavior: TopAppBarScrollBehavior,
) {
	BaseScreen(config, vm) { content ->
		val topInterests = vm.topInterests.observeAsState().value ?: emptyList()
		val scope = rememberCoroutineScope()
		// This runs on every recomposition, so the list is rebuilt from the current content and
		// titles rather than cached.
		val items = vm.getItems(content, titles)

		LazyColumn(modifier = screenPaddingModifier) {
			// Rows carry no keys, so list position identifies each row across recompositions.
			items(items) { item ->
				when (item) {
					is ReadSmallBlock -> {
						SmallContentRow(
							item = item.contentEvent,
							position = item.contentEventIndex,
							contentSource = bottomBarLabel,
							itemType = bottomBarIndex,
							showLogo = darkMode,
							onContentClick = { event, position, label, _, _ -> vm.onClick(event!!, label, position) },
						)
					}
					is ReadBigBlock -> {
						// The palette is read here because CompositionLocal values are only
						// available inside a composable. The summary's markup is re-processed each
						// time this row composes.
						val annotatedText = vm.markupProcessor.generateAnnotatedString(item.contentEvent.summary, linkColor = LocalCustomColorsPalette.current.text.articleLink, linkDecoration = TextDecoration.Underline)
						BigContentRow(
							contentEvent = item.contentEvent,
							position = item.contentEventIndex,
							actionTypeForTracking = bottomBarLabel,
							pageId = bottomBarIndex,
							forceDarkLogo = darkMode,
							processedSummary = annotatedText,
							onClick = { event, position, label, _ -> vm.onClick(event, label, position) },
						)
					}
					is ReadBarsBlock -> {
						ReadBarsItem(
							itemList = topInterests,
							utils = interestsLabelUtils,
							onClick = { interest ->
								val key = interest.key
								vm.onInterestClick(key)
								val path = buildString {
									// Percent-encoding keeps any '/' or '?' in contentUrl inside a
									// single route segment, so the route always has the shape
									// child_pages/{url}/{label}. The label is encoded with
									// Uri.encode, which Navigation decodes back.
									val encodedUrl = URLEncoder.encode(interest.contentUrl ?: "", StandardCharsets.UTF_8.toString())
									// A null contentUrl encodes to an empty segment, giving a
									// route like child_pages//Label.
									append("child_pages/$encodedUrl/")
									append(Uri.encode(interestsLabelUtils.getInterestLabel(interest)))
								}
								navController.navigate(path)
							},
							onManualWeightChange = { interest ->
								val weight = interest.weight
								vm.onManualWeightChange(interest.key, weight)
							},
							openInterestsScreen = { navController.navigate("tab_interests") }
						)
					}
					is ReadDividerBlock -> {
						HorizontalDividerItem()
					}
					is HeaderBlockModel -> {
						HeaderItem(item.header)
					}
					else -> {
						// Any row type besides the five handled here throws during composition, so
						// vm.getItems may only emit these block types.
						throw UnsupportedOperationException("Unknown item")
					}
				}
			}
		}
		// Keyed on bottomBarIndex, this effect runs on first composition and again each time the
		// index changes, but not when other arguments change. A heightOffset of 0 shows the
		// collapsing top bar fully expanded. A null config.url is reported as an empty string.
		LaunchedEffect(bottomBarIndex) {
			scope.launch {
				scrollBehavior.state.heightOffset = 0f
				vm.pageViewed(bottomBarIndex, bottomBarLabel, config.url ?: "")
			}
		}
	}
}
