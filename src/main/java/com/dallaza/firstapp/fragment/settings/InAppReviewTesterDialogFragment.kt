/*
 * Hosts a Compose in-app review dialog filled with fixed English test strings, for running the
 * review flow by hand. Dismissing the dialog and confirming the feedback prompt each mark the
 * review completed on the activity-scoped view model and close this fragment. Asking for the
 * review flow either opens the Play Store listing through a view intent or, when Play Services is
 * available, starts a Play in-app review request. The choice depends on the injected config
 * provider rather than on the local test config. Hilt must set the injected device and provider
 * fields before the view is created, because composition and the callbacks read them.
 */
package com.dallaza.firstapp.fragment.settings

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.dallaza.firstapp.native_content.AppTheme
import com.dallaza.firstapp.native_content.review.DialogStep
import com.dallaza.firstapp.native_content.review.InAppReviewAction
import com.dallaza.firstapp.native_content.review.InAppReviewConfig
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider
import com.dallaza.firstapp.native_content.review.InAppReviewDialog
import com.dallaza.firstapp.native_content.review.InAppReviewViewModel
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class InAppReviewTesterDialogFragment : Hilt_InAppReviewTesterDialogFragment() {

    /**
     * Scoped to the host activity, so the completion marked here is recorded on the same instance
     * the activity and its other fragments get.
     */
    val viewModel: InAppReviewViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The theme follows the injected device's night mode, read when the content
                // composes.
                AppTheme(darkTheme = device.isNightMode) {
                    // Every text map has only an "en" key. The last three arguments are
                    // positional, so they fill the parameters declared right after
                    // feedbackConfirmText, in order.
                    val config = InAppReviewConfig(
                        enabled = true,
                        initialTitleText = mapOf("en" to "Enjoying the App? (Test)"),
                        initialBodyText = mapOf("en" to "This is a test of the in-app review flow. Your feedback helps us improve."),
                        initialConfirmText = mapOf("en" to "Yes!"),
                        initialDismissText = mapOf("en" to "Not Really"),
                        finalTitleText = mapOf("en" to "Rate on Google Play (Test)"),
                        finalBodyText = mapOf("en" to "Thanks for your feedback! Would you like to leave a review on the Play Store?"),
                        finalConfirmText = mapOf("en" to "Rate Now"),
                        finalDismissText = mapOf("en" to "No, Thanks"),
                        feedbackTitle = mapOf("en" to "What can we improve? (Test)"),
                        feedbackReasons = mapOf(
                            "en" to mapOf(
                                "test_ads" to "Too many ads (Test)",
                                "test_content" to "Content is not interesting (Test)",
                                "test_performance" to "App is slow or crashes (Test)"
                            )
                        ),
                        feedbackConfirmText = mapOf("en" to "Submit Test Feedback"),
                        false,
                        -1,
                        -1
                    )
                    // Of the dialog's actions, this callback handles only the confirm on the
                    // feedback reason prompt; every other step and action is ignored here.
                    InAppReviewDialog(
                        config = config,
                        onAction = { step, action, _ ->
                            // The feedback prompt's confirm submits the negative feedback.
                            if (step == DialogStep.FEEDBACK_REASON_PROMPT && action == InAppReviewAction.CONFIRM) {
                                viewModel.markReviewCompleted()
                                dismiss()
                            }
                        },
                        onDismiss = {
                            viewModel.markReviewCompleted()
                            dismiss()
                        },
                        onRequestReviewFlow = {
                            if (inAppReviewConfigProvider.getConfig().usePlayStoreLink) {
                                // This branch reads the provider's current config, not the local
                                // test config, so the Play Store fallback runs only when the
                                // provider enables it.
                                Log.debug("[MainActivity] - In-App Review: falling back to Play Store page.")
                                try {
                                    val appPackageName: String = requireContext().applicationInfo.packageName
                                    // Example: the package com.dallaza.firstapp gives a listing
                                    // URL ending in details?id=com.dallaza.firstapp.
                                    val url = "https://play.google.com/store/apps/details?id=$appPackageName"
                                    val intent = Intent(ACTION_VIEW, url.toUri())
                                    Toast.makeText(activity, "Opening URL: $url]", LENGTH_LONG).show()
                                    // This throws when no activity can handle the view intent. The
                                    // catch reports that with a toast and an error log instead of
                                    // crashing.
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        activity,
                                        "Failed to launch Play Store URL.",
                                        LENGTH_SHORT
                                    ).show()
                                    Log.error("[MainActivity] - Failed to launch Play Store URL", e)
                                }
                            } else {
                                val googleApiAvailability = GoogleApiAvailability.getInstance()
                                // Any result other than SUCCESS only logs and shows a toast, and
                                // no review request is made.
                                val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
                                if (resultCode != ConnectionResult.SUCCESS) {
                                    val errorString = googleApiAvailability.getErrorString(resultCode)
                                    // getErrorString turns the result code into a readable name
                                    // for the log.
                                    Log.error("Google Play Services not available. $errorString")
                                    Toast.makeText(
                                        this@InAppReviewTesterDialogFragment.context,
                                        "Google Play Services not available",
                                        LENGTH_LONG
                                    ).show()
                                } else {
                                    // The activity is passed to the completion callback, which uses it
                                    // to launch the review flow.
                                    val contextToUse: Activity = requireActivity()
                                    val applicationContextToUse =
                                        contextToUse.applicationContext ?: contextToUse
                                    // The manager is built from the application context, while
                                    // launching the flow below uses the activity captured above.
                                    val manager = ReviewManagerFactory.create(applicationContextToUse)
                                    val request = manager.requestReviewFlow()
                                    // The request completes asynchronously. By then the fragment
                                    // is already marked completed and dismissed, because the calls
                                    // after these branches run straight away on every path,
                                    // including the failure toasts.
                                    request.addOnCompleteListener { task -> // We can get the ReviewInfo object if the task is successful.
                                        if (task.isSuccessful) {
                                            // The ReviewInfo object is needed to launch the flow.
                                            val reviewInfo = task.result

                                            // Launch the Google Play In-App Review flow using the provided
                                            // activity context and ReviewInfo object.
                                            val flow = manager.launchReviewFlow(contextToUse, reviewInfo)

                                            // The flow has finished. The API does not indicate whether the user
                                            // reviewed, so we don't need to be notified of success or failure.
                                            flow.addOnCompleteListener { _ -> }
                                        }
                                    }
                                }
                            }
                            viewModel.markReviewCompleted()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    @Inject
    lateinit var device: CommonDevice

    /**
     * Supplies the live review config; only its usePlayStoreLink flag is read here.
     */
    @Inject
    lateinit var inAppReviewConfigProvider: InAppReviewConfigProvider
}
