/*
 * Dialog button listener whose action is picked by the class ID, with target and extra cast to the
 * types that branch expects, so a mismatched pair throws a ClassCastException on click. ID 0
 * delivers the extra string map through the delivery utilities. Any other ID asks the permission
 * helper for the overlay permission intent, using the extra as the activity. Both branches then
 * dismiss the dialog.
 */
package com.dallaza.firstapp.fragment.settings

import android.content.ComponentName
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.dallaza.firstapp.fsd.FsdDeliveryUtils
import com.dallaza.firstapp.onboarding.OnboardingOverlayFragment
import com.dallaza.firstapp.permissions.PermissionUtil

internal class IgniteDeliveryClickListener(private val classId: Int = 0, private val target: Any, private val extra: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> {
                (target as FsdDeliveryUtils).deliverIgniteContent(
                    ComponentName("", ""), extra as Map<String, String>
                )
                dialog.dismiss()
            }

            else -> {
                (target as PermissionUtil).createPermissionIntent(extra as FragmentActivity, OnboardingOverlayFragment.PERMISSION_OVERLAY_REQUEST_CODE)
                dialog.dismiss()
            }
        }
    }
}
