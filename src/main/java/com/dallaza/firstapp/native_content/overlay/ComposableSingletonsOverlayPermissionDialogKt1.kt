package com.dallaza.firstapp.native_content.overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Enabled dialog with the default configuration, used for previews
internal val overlayPermissionDialogSample1: @Composable () -> Unit = {
    OverlayPermissionDialog(
        {},
        {},
        {},
        OverlayPermissionConfig(
            enabled = true
        ),
        ctaColor = Color.Transparent
    )
}
