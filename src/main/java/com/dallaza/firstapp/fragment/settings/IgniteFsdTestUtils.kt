/*
 * Builds an alert dialog with a single text field and sends its Deliver button to one of the
 * delivery click listeners, while Cancel only dismisses.
 */
package com.dallaza.firstapp.fragment.settings

import android.app.AlertDialog
import android.widget.EditText
import com.dallaza.firstapp.fsd.FsdData.Companion.DATA_URL

class IgniteFsdTestUtils {
    companion object {
        /**
         * Asks for a content URL and delivers it as an FSD through the installed Ignite component
         * (an empty component when none is installed).
         */
        fun showIgniteFsdTestDialog(fragment: SecretPageFragment) {
            val urlInput = EditText(fragment.requireContext())
            val builder = AlertDialog.Builder(fragment.requireContext())
                .setTitle("Ignite FSD Test")
                .setView(urlInput)
                .setNegativeButton("Cancel", DismissClickListener())
            // The component is looked up once, when the dialog is built, so an install or removal
            // while the dialog is open is not seen.
            val component = fragment.installedAppsManager.getInstalledIgniteComponentToUse()
            builder.setPositiveButton("Deliver") { di, which ->
                val data = mapOf(DATA_URL to urlInput.text.toString())
                // Both branches deliver with class ID 0. An installed component goes through the
                // test notification listener, whose Cloneable slot a ComponentName fills.
                // Otherwise the Ignite listener supplies its own component.
                if (component != null) {
                    TestNotificationClickListener(fragment.fsdDeliveryUtils, component, data).onClick(di, which)
                } else {
                    IgniteDeliveryClickListener(0, fragment.fsdDeliveryUtils, data).onClick(di, which)
                }
            }.show()
        }
    }
}
