package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.util.Date

@Keep
class ScheduledCommandExecutor : ScheduledJsonAction(), ClientCommandExecutor {

    override var cmds: List<ClientCommand>? = null
    var expiration: Date? = null
    var oneShot: Boolean = false
    /**
     * The counter starts at 0. A lastActionTime of 0 is the epoch itself, earlier than any real
     * action time.
     */
    var actionAttempts: Int = 0
    var id: String? = null
    /**
     * Time in milliseconds since epoch when the action was last performed.
     */
    var lastActionTime: Long = 0

    companion object {
        private const val serialVersionUID = 5800175492522567246L
    }
}
