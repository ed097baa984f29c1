/*
 * Renders the dialog at its initial prompt in three IDE previews: light, dark night mode, and a
 * doubled font scale. The configuration is identical to the other initial-prompt preview: the same
 * preview config, step and no-op callbacks.
 */
package com.dallaza.firstapp.native_content.review

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(
    name = "Step 1: Initial Prompt, outline decline button (Light Mode)",
    showBackground = true,
)
@Preview(
    name = "Step 1: Initial Prompt, outline decline button (Dark Mode)",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Step 1: Initial Prompt, Long Labels, outline decline button, font scale: Huge",
    fontScale = 2f,
    showBackground = true,
)
private fun PreviewInitialPromptOutlineDeclineButton() {
    InAppReviewDialog(
        config = createPreviewConfig(),
        onAction = remember { { _, _, _ -> } },
        onDismiss = remember { {} },
        onRequestReviewFlow = remember { {} },
        step = DialogStep.INITIAL_PROMPT,
    )
}
