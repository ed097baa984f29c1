package com.dallaza.firstapp.native_content.generic.items

import androidx.compose.runtime.Composable

// Header item showing sample text, used for previews
internal val headerItemSample2: @Composable () -> Unit = {
    HeaderItem(
        "Section Header"
    )
}
