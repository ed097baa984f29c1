/*
 * Dismisses the held dialog fragment on any click; the clicked view is ignored, so any button can
 * use it.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.view.View

import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog without saving anything.
 */
class CancelClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
