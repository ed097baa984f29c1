/*
 * Hosts the welcome dialog's composable in a dialog fragment so it can be shown on demand, without
 * checking the view model's display counter. The fragment builds a ComposeView whose content reads
 * the current config from the Hilt-provided view model. Every user action in the dialog is only
 * logged and then closes it.
 */
package com.dallaza.firstapp.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dallaza.firstapp.native_content.AppTheme
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.utils.LinkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A test dialog that shows the welcome dialog content composable
 * independently of the normal display logic.
 */
@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
class WelcomeDialogTesterDialogFragment : Hilt_WelcomeDialogTesterDialogFragment() {

    @Inject
    lateinit var linkUtils: LinkUtils

    /**
     * Scoped to this fragment by viewModels(). Only getConfig() is used here, so the shown count
     * and the hidden state are neither read nor changed.
     */
    private val viewModel: WelcomeDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Light theme is forced regardless of the system setting.
                AppTheme(darkTheme = false) {
                    // Each callback logs a tagged debug line and then dismisses. None of them
                    // touches the view model, so testing never advances the display counter.
                    WelcomeDialogContent(
                        onSettingsClicked = {
                            Log.debug("[WelcomeDialogTester] Settings clicked")
                            dismiss()
                        },
                        onLinkClicked = { url ->
                            Log.debug("[WelcomeDialogTester] Link clicked: $url")
                            dismiss()
                        },
                        onDismiss = {
                            Log.debug("[WelcomeDialogTester] Dismissed")
                            dismiss()
                        },
                        welcomeDialogConfig = viewModel.getConfig(),
                    )
                }
            }
        }
    }
}
