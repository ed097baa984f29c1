package com.dallaza.firstapp.fragment.settings

import android.content.DialogInterface

/**
 * Every classId, including unlisted ones, only dismisses the dialog.
 */
internal class DismissClickListener(private val classId: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (classId) {
            0 -> { di.dismiss() }
            1 -> { di.dismiss() }
            2 -> { di.dismiss() }
            else -> { di.dismiss() }
        }
    }
}
