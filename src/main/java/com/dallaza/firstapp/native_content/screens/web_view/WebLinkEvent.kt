/*
 * Describes a link or page load: its url, kind, optional uid and intent action.
 */
package com.dallaza.firstapp.native_content.screens.web_view

data class WebLinkEvent(val url: String, val lType: WebLinkType, val uid: String? = null, val action: String? = null)
