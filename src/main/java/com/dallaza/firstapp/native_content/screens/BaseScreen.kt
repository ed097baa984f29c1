/*
 * Wraps a screen's body in a pull-to-refresh container and picks what to show from the view
 * model's state: an error view with retry, a loading view, the caller's content, or an empty box
 * before the first load. The first fetch starts only while the state is Initial. Pulling down
 * reloads with reload = true, while retry uses reload = false.
 */
package com.dallaza.firstapp.native_content.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.welsavel.softbox.common.model.config.ContentConfig
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.native_content.screens.ScreenState.ContentReady
import com.dallaza.firstapp.native_content.screens.ScreenState.Error
import com.dallaza.firstapp.native_content.screens.ScreenState.Initial
import com.dallaza.firstapp.native_content.screens.ScreenState.Loading
import com.dallaza.firstapp.native_content.screens.state.error.ErrorScreen
import com.dallaza.firstapp.native_content.screens.state.loading.LoadingScreen
import com.dallaza.firstapp.posseCommon.Log

@Composable
fun BaseScreen(config: ContentConfig, viewModel: ScreenVm, screenContent: @Composable (content: Any?) -> Unit) {
    // Nothing is drawn until the LiveData holds a value with non-null content. The early return
    // also skips the effect and the refresh container.
    val state = viewModel.stateLiveData.observeAsState().value?.content ?: return
    val isRefreshing: State<Boolean> = viewModel.refreshingWithIndicator.collectAsState()
    // The spinner follows refreshingWithIndicator rather than the Loading state, so a pull can
    // show it while the current content stays visible.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing.value, onRefresh = {
            viewModel.getContent(
                knownConfig = config,
                reload = true
            )
        })

    // The key is config.hashCode(), so the check runs again whenever a config with a different
    // hash arrives. If the state has already left Initial, the effect does nothing.
    LaunchedEffect(config.hashCode()) {
        if (state == Initial) viewModel.getContent(knownConfig = config, reload = false)
    }

    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {

        when (state) {
            is Error -> {
                ErrorScreen(reason = state.reason, onRetry = { viewModel.getContent(knownConfig = config, reload = false) })
            }

            is Loading -> LoadingScreen()
            is ContentReady -> screenContent(state.content)
            is Initial -> {
                Log.debug("BaseScreen pullRefresh :: state = $state")
                Box(Modifier.fillMaxSize())
            }
        }

        // It is drawn last in the Box so it sits above whichever state view is shown, centered at
        // the top.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )


    }

}
