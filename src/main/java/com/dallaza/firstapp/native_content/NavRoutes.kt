/*
 * Collects the navigation route strings and argument names; each route that takes arguments puts
 * the argument names in braces after a base segment.
 */
package com.dallaza.firstapp.native_content

object NavRoutes {
    const val TAB_ROUTE_CHILD_PAGES: String = "child_pages"
    const val NAV_ROUTE_CHILD_WEBVIEW_BASE: String = "child_webview"
    const val NAV_ROUTE_FSD_WEBVIEW_BASE: String = "fsd_webview"
    const val TAB_ROUTE_ADDITIONAL_LICENSE: String = "additional-license"
    const val ARG_PAGE_URL = "page_url"
    const val ARG_CATEGORY_NAME = "category_name"
    const val ARG_LICENSE_HEADER = "license-header"
    const val ARG_LICENSE = "license-text"
    const val ARG_WEB_VIEW_URL = "webview_url"
    const val ARG_WEB_VIEW_LABEL = "webview_label"

    const val NAV_ROUTE_SETTINGS = "nav_settings"
    const val NAV_ROUTE_SETTINGS_GROUP = "nav_settings_group"
    const val TAB_ROUTE_SETTINGS_WEBVIEW_CHILD_PAGES = "webview-settings-child_pages"
    /**
     * Expands to "webview-settings-child_pages/{webview_url}/{webview_label}"; the braced names
     * are written out here and match ARG_WEB_VIEW_URL and ARG_WEB_VIEW_LABEL.
     */
    const val NAV_ROUTE_SETTINGS_WEBVIEW = "$TAB_ROUTE_SETTINGS_WEBVIEW_CHILD_PAGES/{webview_url}/{webview_label}"

    /**
     * Built from the argument names declared above, giving
     * "additional-license/{license-header}/{license-text}".
     */
    const val NAV_ROUTE_SETTINGS_VIEW_LICENSE = "$TAB_ROUTE_ADDITIONAL_LICENSE/{$ARG_LICENSE_HEADER}/{$ARG_LICENSE}"
    const val NAV_ROUTE_SETTINGS_LICENSES = "nav_settings_licenses"
    const val NAV_ROUTE_SETTINGS_ADDITIONAL_LICENSES = "nav_settings_add_licenses"

    /**
     * Expands to "child_pages/{page_url}/{category_name}"; the view model compares routes against
     * this pattern string exactly as written.
     */
    const val CHILD_INTERESTS_ROUTE = "$TAB_ROUTE_CHILD_PAGES/{$ARG_PAGE_URL}/{$ARG_CATEGORY_NAME}"

    const val NAV_ROUTE_CHILD_WEBVIEW = "$NAV_ROUTE_CHILD_WEBVIEW_BASE/{$ARG_WEB_VIEW_URL}"
    const val NAV_ROUTE_FSD_WEBVIEW = "$NAV_ROUTE_FSD_WEBVIEW_BASE/{$ARG_WEB_VIEW_URL}"

    const val FSD_ENTRY = "fsd_entry"
    /**
     * Begins with "tab", but the view model's fixed back-only list matches it before its
     * tab-prefix check is reached.
     */
    const val TAB_ROUTE_INTERESTS = "tab_interests"
    const val TABS_GRAPH = "tabs"
    const val FSD_GRAPH = "fsd"

}
