/*
 * Dialog button listener that, depending on the class ID, either delivers content to a given
 * component (ID 0) or posts a test notification built from a dialog's form fields. The untyped
 * target, value and extra are cast per branch. For ID 0 they are a delivery helper, a component
 * and a string map. Otherwise they are the form binding, a list of channel name and ID pairs, and
 * the secret page fragment. The notification path reads the form, checks the notification
 * permission, builds an activity intent, then posts either a generated big-picture notification or
 * a standard thumbnail notification through the fragment's notifier.
 */
package com.dallaza.firstapp.fragment.settings

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.R
import com.dallaza.firstapp.databinding.DialogTestNotificationBinding
import com.dallaza.firstapp.fsd.FsdDeliveryUtils
import kotlin.random.Random

internal class TestNotificationClickListener(private val target: Any, private val value: Cloneable, private val extra: Any, private val classId: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> {
                (target as FsdDeliveryUtils).deliverIgniteContent(
                    value as ComponentName, extra as Map<String, String>
                )
                dialog.dismiss()
            }

            else -> {
                val dialogView = target as DialogTestNotificationBinding
                val title = dialogView.editTextTitle.text.toString()
                val body = dialogView.editTextBody.text.toString()
                val useBigPicture = dialogView.checkboxBigPicture.isChecked
                val addWidgetPrompt = dialogView.checkboxPinWidget.isChecked

                val selectedChannelName = dialogView.dropdownChannelId.text.toString()

                // Maps the dropdown's display name to a channel ID. With pairs ("General", "gen")
                // and ("Alerts", "alt"), selecting "Alerts" gives "alt". Text matching no pair
                // gives an empty string, and the first match wins on duplicate names.
                val channelId = (value as List<Pair<String, String>>).find { it.first == selectedChannelName }?.second ?: ""

                val notificationFragment = extra as SecretPageFragment

                // Without the permission, the branch shows a toast and returns before posting
                // anything. Unlike ID 0, this branch never calls dismiss itself.
                if (ContextCompat.checkSelfPermission(
                        notificationFragment.requireContext(),
                        POST_NOTIFICATIONS
                    ) != PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        notificationFragment.requireContext(),
                        "Notification permission not granted.",
                        LENGTH_SHORT
                    ).show()
                    return
                }
                // The same generated ID is posted with the notification and carried in the intent
                // as notification_id.
                val notificationId = notificationFragment.notificationIdProvider.generateRandomNotificationId()
                val intent = Intent(notificationFragment.requireContext(), MainActivity::class.java).run {
                    putExtra("notification_id", notificationId)
                    // NEW_TASK allows starting MainActivity from outside an activity task, and
                    // CLEAR_TOP reuses an existing MainActivity by clearing the activities above
                    // it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (addWidgetPrompt) {
                        putExtra("add_widget_prompt", true)
                    }
                    this
                }

                if (useBigPicture) {
                    val width = 150
                    val height = 100
                    val bitmap = createBitmap(width, height)
                    // Each colour channel is Random.nextInt(256), a value from 0 to 255, so every
                    // big-picture notification shows a random solid colour on a 150 by 100 bitmap.
                    bitmap.eraseColor(Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)))

                    notificationFragment.notifier.notifyCustomBigPictureLayout(
                        context = notificationFragment.requireActivity(),
                        id = notificationId,
                        title = title,
                        body = body,
                        intent = intent,
                        bitmap = bitmap,
                        priority = 0,
                        channel = channelId
                    )
                } else {
                    // The thumbnail is an android.resource URI built from the package name and the
                    // drawable's resource ID.
                    notificationFragment.notifier.notify(
                        context = notificationFragment.requireActivity(),
                        id = notificationId,
                        title = title,
                        body = body,
                        thumbnail = "android.resource://${notificationFragment.requireContext().packageName}/${R.drawable.hero_section_dark_mode}",
                        intent = intent,
                        priority = 0,
                        channel = channelId
                    )
                }
            }
        }
    }
}
