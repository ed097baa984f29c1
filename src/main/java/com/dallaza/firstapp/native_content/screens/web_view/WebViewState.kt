/*
 * Immutable snapshot of the web view's loading and refreshing flags.
 */
package com.dallaza.firstapp.native_content.screens.web_view

data class WebViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
)
