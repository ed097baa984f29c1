/*
 * Abstract Serializable base; its fixed serialVersionUID lets compatible class changes still read
 * earlier serialized data.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class JsonizableImpl : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8232545482822401416L
    }
}
