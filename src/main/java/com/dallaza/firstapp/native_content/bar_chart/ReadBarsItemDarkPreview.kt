/*
 * Previews the Read Bars block with an empty interest list, so only the title and the view-all
 * button appear, using a fresh InterestsLabelUtilsImpl and no-op callbacks.
 */
package com.dallaza.firstapp.native_content.bar_chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welsavel.softbox.data.util.InterestsLabelUtilsImpl

@Preview
@Composable
private fun ReadBarsItemDarkPreview() {
    ReadBarsItem(
        itemList              = emptyList(),
        utils                 = InterestsLabelUtilsImpl(),
        onClick               = { },
        onManualWeightChange  = { },
        openInterestsScreen   = { }
    )
}
