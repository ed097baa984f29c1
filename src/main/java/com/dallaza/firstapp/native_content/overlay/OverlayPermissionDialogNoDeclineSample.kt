package com.dallaza.firstapp.native_content.overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Enabled dialog without a decline button, used for previews
internal val overlayPermissionDialogNoDeclineSample: @Composable () -> Unit = {
    OverlayPermissionDialog(
        {},
        {},
        {},
        OverlayPermissionConfig(
            enabled = true,
            showDeclineButton = false
        ),
        ctaColor = Color.Transparent
    )
}
