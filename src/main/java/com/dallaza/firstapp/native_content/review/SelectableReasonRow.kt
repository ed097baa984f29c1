/*
 * Draws one choice in a radio-style list of reasons: a full-width row with a radio button and a
 * text label, where the caller supplies the selected state and the click handler. Both colors
 * default to the custom palette in the current composition.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dallaza.firstapp.native_content.DialogColorsModel
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography

/**
 * The row is stateless, so the dot only moves when the caller updates its own state inside
 * onClick. The label always uses colors.bodyTextColor.
 */
@Composable
fun SelectableReasonRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    colors: DialogColorsModel = LocalCustomColorsPalette.current.dialogColors,
    selectedColor: Color = LocalCustomColorsPalette.current.ctaColor,
) {
    // selectable turns the whole row, label included, into one tap target that carries the
    // selected state for accessibility.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Taps are handled by the row. With onClick = null the button has no tap handling of its own.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = true,
            colors = RadioButtonDefaults.colors(selectedColor = selectedColor),
        )

        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            color = colors.bodyTextColor,
            style = Typography.paragraph_S,
        )
    }
}
