/*
 * Declares the contract for turning marked-up text into a styled Compose AnnotatedString, with
 * caller-chosen link color and decoration.
 */
package com.dallaza.firstapp.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

interface MarkupProcessor {
    @Composable
    fun generateAnnotatedString(input: String, linkColor: Color, linkDecoration: TextDecoration?): AnnotatedString
}
