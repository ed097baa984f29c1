package com.dallaza.firstapp

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity(), DialogInterface.OnDismissListener {
    companion object

    lateinit var urlTemplateUtils: UrlTemplateUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash screen to be
        // applied.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Reading the never-assigned lateinit property throws here.
        urlTemplateUtils
    }
}
