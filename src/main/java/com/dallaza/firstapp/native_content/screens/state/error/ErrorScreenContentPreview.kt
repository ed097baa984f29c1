/*
 * Renders the shared error content in a design-time preview. It passes the invalid-config reason,
 * a style built from the current custom color palette and the shared typography, long button,
 * headline and detail strings, and an empty retry action.
 */
package com.dallaza.firstapp.native_content.screens.state.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welsavel.softbox.common.Reason
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.Typography

@Preview
@Composable
private fun ErrorScreenContentPreview() {
    // LocalCustomColorsPalette.current is read here, inside a composable, because composition
    // locals only resolve during composition. The long strings show how all three texts lay out
    // when they need several lines.
    ErrorScreenContent(
        reason = Reason.InvalidConfig,
        style = ErrorScreenStyle(
            buttonColor = LocalCustomColorsPalette.current.ctaColor,
            buttonTextColor = LocalCustomColorsPalette.current.text.buttonText,
            textColor = LocalCustomColorsPalette.current.text.surfacePrimary,
            buttonLabelStyle = Typography.label_S,
            headlineTextStyle = Typography.headline_XL,
            detailTextStyle = Typography.paragraph_M
        ),
        buttonText = "This is just a test with a very long text for the button",
        headlineText = "This is a very long headline for the error screen, let's see how it looks",
        detailText = "This is a very long detail for the error screen, this is just a test to see how it looks like on the screen with a lot of text",
        onRetry = {}
    )
}
