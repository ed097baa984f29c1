/*
 * Narrow view of a button row with only the columns that renumbering reads and writes, so icons,
 * links and labels are never loaded.
 */
package com.welsavel.toolbar.data.db.buttonConfig

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PositionButtonConfigEntity(@PrimaryKey val id: String,
                                      var isOptionForCustomization: Boolean,
                                      var isButtonReplaceable: Boolean,
                                      var positionIndex: Int?)
