/*
 * Pairs a PushConfig with a token string. Both stay null until set.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class PushCommand : ClientCommandInterface {
    var config: PushConfig? = null
    var token: String? = null

    companion object {
        private const val serialVersionUID = -6649220267414170358L
    }
}
