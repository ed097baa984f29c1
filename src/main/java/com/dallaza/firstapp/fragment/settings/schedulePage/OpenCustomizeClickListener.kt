/*
 * Click listener that opens the toolbar SDK's customize screen with the fragment's context, so the
 * fragment must be attached when clicked.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.view.View

import androidx.fragment.app.Fragment

import com.welsavel.toolbar.common.ToolbarSdk

class OpenCustomizeClickListener(private val fragment: Fragment): View.OnClickListener {
    override fun onClick(v: View?) {
        ToolbarSdk.openCustomizeScreen(fragment.requireContext())
    }

}
