/*
 * Carries a force flag and an integer version, which default to false and 0.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class RefreshShellCommand : ClientCommandInterface {

    var force: Boolean = false
    var version: Int = 0

    companion object {
        private const val serialVersionUID = 6005598925738960743L
    }
}
