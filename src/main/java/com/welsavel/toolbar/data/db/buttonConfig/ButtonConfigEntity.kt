/*
 * Room row describing one toolbar button: its icons, labels and links keyed by string, plus flags
 * for customization, replacement, interstitial use and whether it is shown.
 */
package com.welsavel.toolbar.data.db.buttonConfig

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ButtonConfigEntity(@PrimaryKey val id: String,
                              var isOptionForCustomization: Boolean,
                              val isButtonReplaceable: Boolean,
                              val iconRes: String?,
                              val defaultIconResource: Map<String, String>?,
                              val icon: Map<String, String>?,
                              val link: Map<String, List<String>>?,
                              val label: Map<String, String>?,
                              val enableTrustedWebActivity: Boolean,
                              val enabled: Boolean,
                              val useInterstitial: Boolean?,
                              val category: String?) {
    /**
     * Set outside the constructor and 0 by default; deleteByTimestamp drops any row whose value is
     * below the sync timestamp.
     */
    var lastUpdate: Long = 0
}
