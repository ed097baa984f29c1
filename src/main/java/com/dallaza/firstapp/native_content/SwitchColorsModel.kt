/*
 * Groups the thumb and track colours for a switch's checked and unchecked states, each Unspecified
 * unless given.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

@Immutable
data class SwitchColorsModel(
    val checkedThumb: Color = Color.Unspecified,
    val checkedTrack: Color = Color.Unspecified,
    val uncheckedThumb: Color = Color.Unspecified,
    val uncheckedTrack: Color = Color.Unspecified
)
