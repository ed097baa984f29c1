/*
 * Callback passed to the bridge's execute helper, carrying the bridge plus an optional url and
 * title.
 */
package com.dallaza.firstapp

@Deprecated("Migrate this!")
class PosseBridgeCallback(private val bridge: PosseBridge, private val url: String? = null, private val title: String? = null) : () -> Any? {

    override fun invoke(): Any? = null!!
}
