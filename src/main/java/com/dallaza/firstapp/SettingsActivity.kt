/*
 * Shows the settings screen edge to edge, pads its root by the system bar insets, and plays a
 * slide-out transition whenever the activity finishes.
 */
package com.dallaza.firstapp

import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.dallaza.firstapp.databinding.ActivitySettingsBinding
import com.dallaza.firstapp.views.SecretPage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var secretPage: SecretPage

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On API 34 and up the window is also told not to fit system windows, leaving the insets
        // listener below to supply the spacing.
        if (Build.VERSION.SDK_INT >= 34) {
            window.setDecorFitsSystemWindows(false)
        }
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageButtonClose.setOnClickListener { finish() }
        binding.textViewSettings.setOnClickListener {
            secretPage.callSecretPage("category", "#settings", supportFragmentManager, 3)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.settingsRoot) { mainView, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            mainView.updatePadding(
                top = systemBarsInsets.top,
                left = systemBarsInsets.left,
                right = systemBarsInsets.right,
                bottom = systemBarsInsets.bottom,
            )
            // Consuming the insets stops child views from applying the same system-bar padding
            // again.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every finish() call, including the close button, so each way of closing gets
        // the fade-in and slide-right transition.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_right)
    }
}
