/*
 * Pairs a SwipeRefreshLayout with the PosseWebView it wraps, so both travel as one value.
 */
package com.dallaza.firstapp.native_content.screens.web_view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.firstapp.views.PosseWebView

data class SwipeRefreshLayoutHolder(val swipeRefreshLayout: SwipeRefreshLayout, val webView: PosseWebView)
