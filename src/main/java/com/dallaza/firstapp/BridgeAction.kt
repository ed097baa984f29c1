package com.dallaza.firstapp

/**
 * Actions a web page asks for through window.MP.performAction; the names are announced to the page.
 */
enum class BridgeAction {
    ACCEPT_TOS, RESET, SHARE_URL, SHARE_IN_APP, APP_REVIEW
}

/**
 * Data a web page reads through window.MP.getData.
 */
enum class BridgeData {
    GET_DEVICE_INFO, IS_SCREEN_LOCKED, GET_ALL_AD_DATA, SAVE_SCREEN_SNAPSHOT
}

/**
 * Events a web page reports through window.MP.onEvent (and SCREEN_UNLOCK sent to it).
 */
enum class BridgeEvent {
    MARKET_PAGE_READY, IAB_LOAD, ARTICLE_PAGE_READY, TOS_SCREEN_SHOW, SCREEN_UNLOCK, INTEREST_CLICK, AD_LOADED,
    AD_IMPRESSION_IMAGE, ANALYTICS_EVENT, LOAD_NAVIGATION, ON_ARTICLE_SCROLLED_STATE_CHANGED
}

/**
 * Thrown into Crashlytics when a bridge action fails.
 */
class BridgeActionExecutionException(message: String) : Exception(message)
