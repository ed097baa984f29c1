/*
 * Base for serializable configs that carry a type string, which stays null until a caller sets it.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable config that has a type.
 */
@Keep
abstract class PersistedJsonConfig : Serializable {

    var type: String? = null

    companion object {
        private const val serialVersionUID = -1293027168998331737L
    }
}
