/*
 * Dialog button listener that dismisses the dialog whatever button was pressed; every branch of
 * its switch on the class ID does the same thing.
 */
package com.dallaza.firstapp.fragment.settings

import android.content.DialogInterface

internal class DismissClickListener(private val classId: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            0 -> { dialog.dismiss() }
            1 -> { dialog.dismiss() }
            2 -> { dialog.dismiss() }
            else -> { dialog.dismiss() }
        }
    }
}
