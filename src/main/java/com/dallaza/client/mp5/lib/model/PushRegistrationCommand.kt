/*
 * Command that carries a single force flag, which is false unless set.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
class PushRegistrationCommand : ClientCommandInterface {
    var force: Boolean = false

    companion object {
        private const val serialVersionUID = 5675334328033868949L
    }
}
