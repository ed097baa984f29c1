package com.dallaza.firstapp.native_content.review

import kotlin.jvm.functions.Function3

// No-op action callback shared by the dialog previews; every id does nothing.
class NoOpInAppReviewAction(private val classId: Int) : Function3<DialogStep, InAppReviewAction, String?, Unit> {
    override fun invoke(dialogStep: DialogStep, action: InAppReviewAction, reason: String?) {
        // Unknown ids fall to else and also do nothing, so no id ever throws.
        when (classId) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            else -> Unit
        }
    }
}
