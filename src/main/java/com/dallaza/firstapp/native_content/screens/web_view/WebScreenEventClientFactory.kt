/*
 * Dagger assisted factory for WebScreenEventClient: callers pass the per-screen view model,
 * layout, bottom bar values, source and callbacks, and Dagger supplies the remaining dependencies.
 */
package com.dallaza.firstapp.native_content.screens.web_view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WebScreenEventClientFactory {
  fun create(
    viewModel: WebViewContentVm,
    swipeRefreshLayout: SwipeRefreshLayout,
    bottomBarLabel: String,
    bottomBarIndex: Int?,
    sourceLabel: String,
    onLinkClicked: (WebLinkEvent) -> Unit,
    onErrorCallback: (WebErrorEvent) -> Unit
  ): WebScreenEventClient
}
