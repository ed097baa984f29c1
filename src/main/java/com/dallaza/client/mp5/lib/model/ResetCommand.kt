/*
 * Command that carries a single isHard flag, which is false by default.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class ResetCommand : ClientCommandInterface {
    var isHard: Boolean = false

    companion object {
        private const val serialVersionUID = -3618702329380826215L
    }
}
