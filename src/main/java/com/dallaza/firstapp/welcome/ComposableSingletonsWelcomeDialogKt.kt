/*
 * Supplies three composable lambdas that each render WelcomeDialogContent with an enabled
 * WelcomeDialogConfig and empty link, settings and dismiss callbacks. Two leave every text map
 * empty, so each ByLocale getter returns an empty string. The third fills English-only texts,
 * which other locales reach through the "en" fallback.
 */
package com.dallaza.firstapp.welcome

import androidx.compose.runtime.Composable

/**
 * With no maxDisplayCount given, this config takes DEFAULT_MAX_DISPLAY_COUNT, which is 3.
 */
@Suppress("EmptyFunctionBlock")
internal val welcomeDialogEmptyTextSample: @Composable () -> Unit = {
    WelcomeDialogContent(
        welcomeDialogConfig = WelcomeDialogConfig(
            enabled = true,
        ),
        onLinkClicked = {},
        onSettingsClicked = {},
        onDismiss = {},
    )
}

/**
 * Same content as welcomeDialogEmptyTextSample; all callbacks do nothing.
 */
@Suppress("EmptyFunctionBlock")
internal val lambda2: @Composable () -> Unit = {
    WelcomeDialogContent(
        welcomeDialogConfig = WelcomeDialogConfig(
            enabled = true,
        ),
        onLinkClicked = {},
        onSettingsClicked = {},
        onDismiss = {},
    )
}

/**
 * The texts use bracket-and-parenthesis link markup with #SETTINGS and #TOS anchors, and the
 * button label is deliberately long.
 */
@Suppress("EmptyFunctionBlock")
internal val welcomeDialogEnglishTextSample: @Composable () -> Unit = {
    WelcomeDialogContent(
        welcomeDialogConfig = WelcomeDialogConfig(
            enabled = true,
            maxDisplayCount = 1,
            titleText = mapOf("en" to "Your day, curated."),
            headerText = mapOf("en" to "This is the header text and this is a [Settings Link](#SETTINGS)"),
            bodyText = mapOf("en" to "This is the body and here is a link to [Google](https://www.google.com/ and [Terms of Use](#TOS)"),
            buttonText = mapOf("en" to "This is a very long button label what will happen if it is too long?"),
        ),
        onLinkClicked = {},
        onSettingsClicked = {},
        onDismiss = {},
    )
}
