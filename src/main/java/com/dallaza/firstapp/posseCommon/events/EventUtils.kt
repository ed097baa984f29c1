/*
 * Declares the event-reporting operations that the receivers in this app call through an injected
 * EventUtils. None of them return a result, so callers fire an event and continue.
 */
package com.dallaza.firstapp.posseCommon.events

import android.content.Intent
import android.os.Bundle

import com.google.gson.JsonObject

interface EventUtils {
    /**
     * A caller may pass only a name, as FirstScreenAPKReceiver does. The properties then default
     * to a new empty JsonObject and the extras to null.
     */
    fun sendEvent(name: String, properties: JsonObject = JsonObject(), extras: Bundle? = null)

    fun sendContentViewedEvent(
        contentId: String,
        source: String?,
        impressionViewable: Boolean
    )

    fun sendOpenEvent(intent: Intent)

    fun deviceBooted()

    fun sendTokenChangedEvent(newToken: String)

    fun sendShareLinkEvent(type: String?, source: String)

    fun sendTabsChangedEvent(tabs: String)

    fun sendWebEvent(url: String, extras: Bundle)

    fun sendNavigationEvent(
        mid: String,
        content: String,
        source: String,
        impressionId: String
    )
}
