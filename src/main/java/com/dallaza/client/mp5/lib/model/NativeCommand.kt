/*
 * Groups the native commands ClientCommand can carry in ntvCmd. Each slot is nullable, so any
 * combination of them may be set.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class NativeCommand : ClientCommandInterface {
    var pushRegistrationCommand: PushRegistrationCommand? = null
    var refreshShellCmd: RefreshShellCommand? = null
    var resetCmd: ResetCommand? = null
    var pushCommand: PushCommand? = null

    companion object {
        private const val serialVersionUID = 1274062056169208632L
    }
}
