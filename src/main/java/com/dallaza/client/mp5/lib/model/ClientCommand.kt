package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Container for commands to be executed.
 */
@Keep
class ClientCommand : Serializable {
    /**
     * Client command to be executed via JavaScript.
     */
    var jsCmd: JavaScriptCommand? = null
    /**
     * Client command to be executed natively.
     */
    var ntvCmd: NativeCommand? = null

    /**
     * Keep this value fixed, because changing it makes instances serialized earlier fail to
     * deserialize.
     */
    companion object {
        private const val serialVersionUID = 4533914857319434641L
    }
}
