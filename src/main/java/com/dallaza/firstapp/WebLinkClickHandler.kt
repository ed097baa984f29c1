package com.dallaza.firstapp

import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkType
import com.dallaza.firstapp.posseCommon.events.Event

// Forwards a clicked web link to the activity, navigating relative to the given route
@Suppress("FunctionName")
fun WebLinkClickHandler(activity: MainActivity, navController: NavHostController, route: String): (WebLinkEvent) -> Unit = { event ->
    activity.handleClickEvent(event, navController, route)
}

// Opens a not yet handled page url as a child web view of the category page
@Suppress("FunctionName")
fun ChildPageEventHandler(activity: MainActivity, navController: NavHostController): (Event<String?>) -> Unit = { event ->
    val pageUrl = event.getUnhandledContentOrNull()
    if (pageUrl != null) {
        // Only non-null content opens a page, as a child web view relative to the category
        // child-page route.
        activity.handleClickEvent(WebLinkEvent(pageUrl, WebLinkType.ChildWebView), navController, "child_pages/{page_url}/{category_name}")
    }
}
