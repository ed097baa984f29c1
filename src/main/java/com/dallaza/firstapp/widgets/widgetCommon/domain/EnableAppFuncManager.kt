/*
 * Contract for enabling app components, with or without a launch, and for checking whether an
 * activity is enabled.
 */
package com.dallaza.firstapp.widgets.widgetCommon.domain

import android.content.Context

interface EnableAppFuncManager {
    fun enableComponents(
        context: Context
    )

    fun enableComponentsWithoutLaunch(context: Context)

    fun isAppActivityEnabled(context: Context): Boolean
}
