/*
 * Turns on the main activity component at runtime and reports whether it counts as enabled.
 * enableComponents first enables the component and only then starts the activity from the
 * IntentCreatorImpl intent, since an activity that is still disabled cannot be launched.
 */
package com.dallaza.firstapp

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.dallaza.firstapp.widgets.widgetCommon.domain.EnableAppFuncManager

class EnableAppFuncManagerImpl(val intentCreator: IntentCreatorImpl) : EnableAppFuncManager {
    override fun enableComponents(context: Context) {
        enableComponentsWithoutLaunch(context)

        context.startActivity(intentCreator.getActivityIntent(context))
    }

    override fun enableComponentsWithoutLaunch(context: Context) {
        val activityComponent = ComponentName(
            context.packageName,
            "com.dallaza.firstapp.MainActivity"
        )
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.packageManager.setComponentEnabledSetting(activityComponent,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP)
    }

    override fun isAppActivityEnabled(context: Context): Boolean {
        val activityComponent =
            ComponentName(context.packageName, "com.dallaza.firstapp.MainActivity")
        // An unset (default) state counts as enabled only when the start_headless resource is
        // false; an explicit enabled state gives true, and any other state, such as disabled,
        // gives false.
        return when(context.packageManager.getComponentEnabledSetting(activityComponent)) {
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> !context.resources.getBoolean(R.bool.start_headless)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
            else -> false
        }
    }
}
