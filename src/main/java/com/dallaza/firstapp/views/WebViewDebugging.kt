/*
 * Three states for web view debugging, including a missing web view.
 */
package com.dallaza.firstapp.views

enum class WebViewDebugging {
    ENABLED, DISABLED, MISSING_WEBVIEW
}
