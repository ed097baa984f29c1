/*
 * Handles in-app review dialog actions on a tester screen. Each action is recorded through the
 * fragment's view model and then echoed in a short toast. Implementing Function3 lets an instance
 * be passed wherever a (DialogStep, InAppReviewAction, String?) -> Unit callback is expected.
 */
package com.dallaza.firstapp.utils

import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment
import com.dallaza.firstapp.native_content.review.DialogStep
import com.dallaza.firstapp.native_content.review.InAppReviewAction

class InAppReviewTesterActionHandler(
    private val fragment: InAppReviewTesterDialogFragment,
    private val composeView: ComposeView
) : Function3<DialogStep, InAppReviewAction, String?, Unit> {
    override fun invoke(dialogStep: DialogStep, actionKey: InAppReviewAction, reason: String?) {
        fragment.viewModel.trackInAppReviewAction(dialogStep, actionKey, reason)
        Toast.makeText(
            composeView.context,
            "Action: ${actionKey.key} on step: ${dialogStep.name}${reason?.let { " reason: $it" } ?: ""}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
