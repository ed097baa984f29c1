/*
 * Reports the device API level and names API level 28 as P.
 */
package com.dallaza.firstapp.utils

import android.os.Build

object OSUtil {

    fun getSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    const val P: Int = 28
}
