/*
 * Holds the colours a dialog uses for its background, title, header, body, buttons and dismiss
 * control; every field defaults to Color.Unspecified, and as a data class it compares by value.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

@Immutable
data class DialogColorsModel(
    val backgroundColor: Color = Color.Unspecified,
    val titleTextColor: Color = Color.Unspecified,
    val headerTextColor: Color = Color.Unspecified,
    val bodyTextColor: Color = Color.Unspecified,
    val buttonTextColor: Color = Color.Unspecified,
    val buttonDisabledTextColor: Color = Color.Unspecified,
    val dismissTextColor: Color = Color.Unspecified,
    val dismissOutlineColor: Color = Color.Unspecified,
)
