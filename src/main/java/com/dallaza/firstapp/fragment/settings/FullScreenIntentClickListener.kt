/*
 * Dialog button listener whose action is picked by the class ID given at construction, with the
 * untyped target cast to the type that branch needs. ID 0 treats the target as an activity, opens
 * the system screen for managing this app's full-screen intent permission (scoped to it by the
 * package URI) and then dismisses. Any other ID treats the target as the onboarding overlay
 * fragment and forwards the click to its handler.
 */
package com.dallaza.firstapp.fragment.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment

internal class FullScreenIntentClickListener(private val target: Any, private val classId: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> { (target as FragmentActivity).run {
                    startActivity(
                        Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                            .setData(Uri.parse("package:$packageName"))
                    )
                    dialog.dismiss()
                }
            }

            else -> {
                OnboardingOverlayDialogFragment::onOverlayClick.invoke(target as OnboardingOverlayDialogFragment, dialog, which)
            }
        }
    }
}
