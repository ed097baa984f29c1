/*
 * Renders the review dialog at its first step, INITIAL_PROMPT, with no reason given and three
 * lambdas that ignore every call.
 */
package com.dallaza.firstapp.native_content.review

import androidx.compose.runtime.Composable

class PreviewInitialPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val config = createPreviewConfig()
        InAppReviewDialog(
            config,
            { step, action, text -> },
            {},
            {},
            DialogStep.INITIAL_PROMPT,
            null,
        )
    }
}
