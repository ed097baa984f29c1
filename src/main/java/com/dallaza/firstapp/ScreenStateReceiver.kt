/*
 * Hilt-injected broadcast receiver whose onReceive only defers to its generated base class.
 */
package com.dallaza.firstapp

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenStateReceiver : Hilt_ScreenStateReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
    }
}
