/*
 * Calls FsdUtils.retry when the screen turns off, or when it turns on while the keyguard is still
 * locked. A screen-on with the device unlocked, and any other action, does nothing.
 */
package com.dallaza.firstapp.receivers

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.utils.FsdUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ScreenOnOffReceiver : Hilt_ScreenOnOffReceiver() {
    @Inject
    lateinit var fsdUtils: FsdUtils
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_SCREEN_OFF) {
            Log.debug("[ScreenOffReceiver] screen turned off- retry")
            fsdUtils.retry(context)
        } else if (intent.action == Intent.ACTION_SCREEN_ON) {
            val kgMgr = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // isKeyguardLocked stays true while the lock screen shows, even after the screen is
            // on, so retrying waits until the user unlocks.
            if (kgMgr.isKeyguardLocked) {
                Log.debug("[ScreenOffReceiver] screen turned on but still locked -retry")
                fsdUtils.retry(context)
            }
        }
    }
}
