/*
 * Serializable holder for a nullable string-keyed map, inherited by singletons such as
 * ClientConfigData.
 */
package com.dallaza.client.mp5.lib.persistence

import androidx.annotation.Keep
import com.dallaza.client.mp5.lib.model.JsonizableImpl

@Keep
open class PersistedTypedJsonData : JsonizableImpl() {

    companion object {
        private const val serialVersionUID: Long = -6478574837792579455L
    }

    /**
     * Null until assigned; the private setter means only this class can replace the map, though
     * callers can still change its contents.
     */
    var data: HashMap<String, Any>? = null
        private set
}
