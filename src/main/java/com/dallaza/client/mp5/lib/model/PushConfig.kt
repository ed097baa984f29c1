/*
 * Adds a url to the inherited type field and exposes clientConfigType as a compile-time constant.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class PushConfig : PersistedJsonConfig() {
    var url: String? = null

    companion object {
        const val clientConfigType = "PushConfig"
        private const val serialVersionUID = 7212435128055490581L
    }
}
