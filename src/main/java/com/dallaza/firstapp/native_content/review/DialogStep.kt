package com.dallaza.firstapp.native_content.review

/**
 * The steps of the in-app review dialog; the lowercased name is sent as dialog_step.
 */
enum class DialogStep {
    INITIAL_PROMPT,
    FINAL_CONFIRMATION,
    FEEDBACK_REASON_PROMPT,
}
