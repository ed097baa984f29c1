package com.dallaza.firstapp.native_content.screens.web_view

/**
 * Kind of a web link event. MainActivity.handleClickEvent branches on the ordinals, so the order
 * is fixed: Article opens the article link, Interests the interests tab, StartIntent an intent,
 * BackOnFSD a back interstitial, ExitFSD finishes, ChildWebView opens a child web view, and
 * PageLoad and OffSite set the route's current url.
 */
enum class WebLinkType {
    Gallery,
    Article,
    Internal,
    Interests,
    Unknown,
    Other,
    StartIntent,
    BackOnFSD,
    ExitFSD,
    PageLoad,
    ChildWebView,
    OffSite,
}
