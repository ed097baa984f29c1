package com.dallaza.client.mp5.lib.model

import java.io.Serializable

/**
 * A command carried by [ClientCommand].
 */
interface ClientCommandInterface : Serializable
