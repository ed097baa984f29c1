/*
 * Shows a brand logo at a fixed 16 dp height through a cross-fading image, choosing between two
 * logo URLs by a flag.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation.generic

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dallaza.firstapp.native_content.base.CrossFadeImage

internal val LOGO_HEIGHT = 16.dp

@Composable
internal fun LogoImage(
    brandLogo: String,
    brandLogoDark: String,
    contentDescription: String?,
    useBrandLogo: Boolean,
) {
    // A true flag picks brandLogo and a false one picks brandLogoDark. Fit scales the image to fit
    // within its bounds while keeping its aspect ratio.
    CrossFadeImage(
        modifier = Modifier.height(LOGO_HEIGHT),
        imageUrl = if (useBrandLogo) brandLogo else brandLogoDark,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
    )
}
