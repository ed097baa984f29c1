/*
 * Renders the dialog at its initial prompt in three IDE previews: light, dark night mode, and a
 * doubled font scale. Each uses the shared preview config and no-op callbacks.
 */
package com.dallaza.firstapp.native_content.review

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(
    name = "Step 1: Initial Prompt (Light Mode)",
    showBackground = true,
)
@Preview(
    name = "Step 1: Initial Prompt (Dark Mode)",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Step 1: Initial Prompt, Long Labels, font scale: Huge",
    fontScale = 2f,
    showBackground = true,
)
private fun PreviewInitialPromptLongLabels() {
    InAppReviewDialog(
        config = createPreviewConfig(),
        onAction = remember { { _, _, _ -> } },
        onDismiss = remember { {} },
        onRequestReviewFlow = remember { {} },
        step = DialogStep.INITIAL_PROMPT,
    )
}
