/*
 * Hosts a feedback screen that installs the splash screen before super.onCreate and closes itself
 * when a dialog it listens to is dismissed.
 */
package com.dallaza.firstapp

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity(), DialogInterface.OnDismissListener {
    companion object

    @Inject
    lateinit var urlTemplateUtils: UrlTemplateUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        urlTemplateUtils
    }

    /**
     * Finishing here means that dismissing the dialog also ends the activity.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        finish()
    }
}
