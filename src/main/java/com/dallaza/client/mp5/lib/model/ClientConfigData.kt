/*
 * Holds one app-wide instance of persisted typed JSON data, shared by every caller.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import com.dallaza.client.mp5.lib.persistence.PersistedTypedJsonData

@Keep
object ClientConfigData : PersistedTypedJsonData()
