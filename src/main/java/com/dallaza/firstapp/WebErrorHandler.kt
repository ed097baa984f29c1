/*
 * Logs each web view error event at debug level and sets the shared boolean state to false.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.MutableState
import com.dallaza.firstapp.native_content.screens.web_view.WebErrorEvent
import com.dallaza.firstapp.posseCommon.Log

internal class WebErrorHandler(
    private val state: MutableState<Boolean>
) : Function1<WebErrorEvent, Unit> {
    override fun invoke(it: WebErrorEvent) {
        Log.debug("[WV]: onReceivedError($it)")
        state.value = false
    }
}
