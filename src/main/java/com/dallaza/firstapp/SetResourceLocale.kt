package com.dallaza.firstapp

import android.content.Context
import com.dallaza.firstapp.posseCommon.CommonDevice
import java.util.Locale

/**
 * Points the context's resources at the device's content language, so the screen's strings come
 * in that language.
 */
@Suppress("DEPRECATION")
fun setResourceLocale(context: Context, device: CommonDevice) {
    val resources = context.resources
    val configuration = resources.configuration
    configuration.setLocale(Locale(device.contentLang))
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
