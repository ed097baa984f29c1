/*
 * Outcomes IntentReaderImpl returns; CONTINUE covers every unmatched case.
 */
package com.dallaza.firstapp.utils

enum class IntentResponse {
    FINISH,
    PIN_WIDGET,
    ABOUT_US,
    FSD_TWA,
    FSD_WEBVIEW,
    FSD_WEBVIEW_URL,
    PLAY_STORE_UPGRADE,
    WIDGET_ARTICLE,
    SETTINGS,
    CONTINUE
}
