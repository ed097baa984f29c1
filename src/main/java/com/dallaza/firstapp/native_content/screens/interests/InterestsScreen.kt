/*
 * Shows the interests screen: two blocks of draggable, clickable bar items built from the view
 * model's interestsGroups pair, with the first block drawn from the pair's first list and the
 * second block from its second. InterestsScreen is the stateful entry point. It reads state and
 * theme colors, builds the click and drag callbacks, and hands everything to
 * InterestsScreenContent, which only lays out what it is given. On entry it reloads interests,
 * resets the top bar offset and reports a page view, and it reloads again whenever the activity's
 * language code changes. SectionHeader draws the two block titles.
 */
package com.dallaza.firstapp.native_content.screens.interests

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.db.content.copyWith
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.Typography
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.bar_chart.InterestBarItem
import com.dallaza.firstapp.posseCommon.Log
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

@Composable
@Suppress("MagicNumber", "LongMethod")
fun InterestsScreen(
    interestsLabelUtils: InterestsLabelUtils,
    navController: NavController,
    viewModel: InterestsScreenViewModel,
    nativeContentActivityViewModel: NativeContentActivityViewModel,
    scrollBehavior: TopAppBarScrollBehavior,
    tabIndex: Int,
    showAnimation: Boolean,
) {
    // Stays null until the LiveData holds a value; until then both lists below are null, and the
    // content shows only headers and spacers.
    val interestsData by viewModel.interestsGroups.observeAsState()
    val firstInterests: List<ContentInterestEntity>? = interestsData?.first
    val secondInterests: List<ContentInterestEntity>? = interestsData?.second

    val lifecycleOwner = LocalLifecycleOwner.current

    // Track current language code
    var currentLanguageCode = nativeContentActivityViewModel.languageCode.value
    val scope = rememberCoroutineScope()
    // Resolved during composition because stringResource is itself composable and cannot be called
    // from inside the coroutine below.
    val screenTitle = stringResource(R.string.interests_title)

    // Inline onInterestClick logic
    val onInterestClick: (ContentInterestEntity) -> Unit = { item ->
        navController.navigate(
            "child_pages/${URLEncoder.encode(item.contentUrl ?: "", StandardCharsets.UTF_8.toString())}/" +
                Uri.encode(interestsLabelUtils.getInterestLabel(item))
        )
        viewModel.onInterestClicked(item)
    }

    // Inline onManualWeightChange logic
    val onManualWeightChange: (ContentInterestEntity) -> Unit = { item ->
        viewModel.onManualWeightChange(item.key, item.weight)
    }

    // Both blocks read the same chartColors palette and differ only in which fields they take: the
    // topBar fields for the first block and the secondary fields for the second.
    val primaryTextColor = LocalCustomColorsPalette.current.text.surfacePrimary
    val firstBlockColors = LocalCustomColorsPalette.current.chartColors
    val secondBlockColors = LocalCustomColorsPalette.current.chartColors
    val backgroundColor = MaterialTheme.colorScheme.surface

    InterestsScreenContent(
        utils = interestsLabelUtils,
        firstInterests = firstInterests,
        secondInterests = secondInterests,
        primaryTextColor = primaryTextColor,
        topBarTextColor = firstBlockColors.topBarText,
        topBarProgressColor = firstBlockColors.topBarProgress,
        topBarBackgroundColor = firstBlockColors.topBarBackground,
        secondaryTextColor = secondBlockColors.secondaryText,
        secondaryProgressColor = secondBlockColors.secondaryProgress,
        secondaryBackgroundColor = secondBlockColors.secondaryBackground,
        backgroundColor = backgroundColor,
        showAnimation = showAnimation,
        onInterestClick = onInterestClick,
        onManualWeightChange = onManualWeightChange,
    )

    // The constant key makes this run once each time the screen enters composition, not on every
    // recomposition. The steps run in order: reload interests, set the top app bar's heightOffset
    // to 0 so the bar is fully shown, then report the view with the tab index and the title
    // resolved above.
    LaunchedEffect(true) {
        scope.launch {
            viewModel.reloadInterests()
            scrollBehavior.state.heightOffset = 0f
            viewModel.pageViewed(tabIndex, screenTitle)
        }
    }

    // LiveData delivers its current value as soon as an observer is registered. Because
    // currentLanguageCode starts at that same value, this first delivery does not trigger a
    // reload. The observer is registered once while the screen is shown and removed when it leaves.
    DisposableEffect(lifecycleOwner) {
        // currentLanguageCode is updated before the reload, so a repeated delivery of the same
        // code is ignored. Going from en to de reloads once, and a second de does nothing.
        val observer = Observer<String> { newLanguageCode ->
            scope.launch {
                if (currentLanguageCode != newLanguageCode) {
                    Log.debug("InterestsScreen :: language changed from $currentLanguageCode to $newLanguageCode")
                    currentLanguageCode = newLanguageCode
                    viewModel.reloadInterests()
                }
            }
        }
        // Because the observer is registered with lifecycleOwner, LiveData delivers only while
        // that owner is at least started. A new owner disposes this effect and registers the
        // observer again.
        nativeContentActivityViewModel.languageCode.observe(lifecycleOwner, observer)
        onDispose { nativeContentActivityViewModel.languageCode.removeObserver(observer) }
    }
}

/**
 * Stateless layout that draws everything in one vertically scrolling column and forwards clicks
 * and drags through the given callbacks. Because it holds no state, previews can call it directly
 * with fixed data.
 */
@Composable
@Suppress("MagicNumber", "LongMethod", "LongParameterList")
fun InterestsScreenContent(
    utils: InterestsLabelUtils,
    firstInterests: List<ContentInterestEntity>?,
    secondInterests: List<ContentInterestEntity>?,
    primaryTextColor: Color,
    topBarTextColor: Color,
    topBarProgressColor: Color,
    topBarBackgroundColor: Color,
    secondaryTextColor: Color,
    secondaryProgressColor: Color,
    secondaryBackgroundColor: Color,
    backgroundColor: Color,
    showAnimation: Boolean,
    onInterestClick: (ContentInterestEntity) -> Unit,
    onManualWeightChange: (ContentInterestEntity) -> Unit,
) {
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .background(backgroundColor, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Attached only to the first item of the first block; every other item gets padding alone.
        val focusRequester = remember { FocusRequester() }
        SectionHeader(
            text = stringResource(R.string.interests_bar_block_title),
            color = primaryTextColor,
            modifier = Modifier.padding(start = SPACING, top = SPACING, end = SPACING),
        )
        GenericSpacer()
        // Null lists are treated as empty. A spacer follows each item except the last, so 3 items
        // get 2 spacers between them and an empty list draws none. The spacers around the headers
        // are drawn either way.
        val firstSize = firstInterests.orEmpty().size
        // Each drag passes copyWith's result, built from the dragged value as a Double, to the
        // callback. InterestsScreen then forwards only that entity's key and weight to the view
        // model.
        firstInterests.orEmpty().forEachIndexed { index, model ->
            InterestBarItem(
                text = utils.getInterestLabel(model),
                progress = model.weight,
                modifier = when (index) {
                    0 -> Modifier
                        .focusRequester(focusRequester)
                        .padding(horizontal = SPACING)
                    else -> Modifier.padding(horizontal = SPACING)
                },
                barColor = topBarProgressColor,
                backgroundColor = topBarBackgroundColor,
                textColor = topBarTextColor,
                enabled = showAnimation,
                onDrag = { onManualWeightChange(model.copyWith(it.toDouble())) },
                onClick = { onInterestClick(model) },
            )
            if (index < firstSize - 1)  GenericSpacer()
        }
        GenericSpacer()
        SectionHeader(
            text = stringResource(R.string.interests_bar_block_screen_title),
            color = primaryTextColor,
            modifier = Modifier.padding(horizontal = SPACING),
        )
        GenericSpacer()
        // Same layout as the first block, but with no focus requester and with the secondary
        // colors.
        val secondSize = secondInterests.orEmpty().size
        secondInterests.orEmpty().forEachIndexed { index, model ->
            InterestBarItem(
                text = utils.getInterestLabel(model),
                progress = model.weight,
                modifier = Modifier.padding(horizontal = SPACING),
                barColor = secondaryProgressColor,
                backgroundColor = secondaryBackgroundColor,
                textColor = secondaryTextColor,
                enabled = showAnimation,
                onDrag = { onManualWeightChange(model.copyWith(it.toDouble())) },
                onClick = { onInterestClick(model) },
            )
            if (index < secondSize - 1)  GenericSpacer()
        }
        // The padding on this final spacer adds extra space below the second block's last item.
        GenericSpacer(modifier = Modifier.padding(top = SPACING))
    }
}

/**
 * The caller supplies all padding, which is why the two headers pass different modifiers.
 */
@Composable
fun SectionHeader(
    text: String,
    color: Color,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = Typography.headline_M
    )
}
