package com.dallaza.client.mp5.lib.model

/**
 * Runs the commands it holds.
 */
interface ClientCommandExecutor {
    var cmds: List<ClientCommand>?
}
