/*
 * Carries a web error's description as type and its code as message.
 */
package com.dallaza.firstapp.native_content.screens.web_view

data class WebErrorEvent(val type: String, val message: Int?)
