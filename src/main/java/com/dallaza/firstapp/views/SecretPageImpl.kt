/*
 * Counts repeated calls in shared preferences and shows SecretPageFragment once the count reaches
 * the required number within a five-second window. The first call starts a countdown. When it
 * ends, it marks the window as timed out and clears the count, so slow tapping cannot reach the
 * target.
 */
package com.dallaza.firstapp.views

import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import com.dallaza.firstapp.di.SecretPagePreferences
import com.dallaza.firstapp.fragment.settings.SecretPageFragment
import com.dallaza.firstapp.posseCommon.events.EventUtils
import javax.inject.Inject

class SecretPageImpl @Inject constructor(
    private val eventUtils: EventUtils,
    @SecretPagePreferences private val secretPagePreferences: SharedPreferences
) : SecretPage {
    /**
     * A single editor is reused. apply() updates the in-memory preferences at once, so the getInt
     * reads after each apply see the new value.
     */
    private val secretPreferences = secretPagePreferences.edit()
    private var secretPageTimer: CountDownTimer? = null

    private fun displaySecretPage(
        fromType: String,
        fromUrl: String,
        fragmentManager: FragmentManager
    ) {
        // The timer's onFinish sets this flag and its onTick clears it. While it is true, the page
        // is not shown.
        if (!secretPagePreferences.getBoolean("secretPageTimeOut", false)) {
            SecretPageFragment().show(fragmentManager, "Secret Fragment")
            eventUtils.sendNavigationEvent(fromType, fromUrl, "secret_page", "#secret")
        }
    }
    private fun startSecretPageCounter() {
        // Cancels any earlier countdown so only one window runs at a time.
        secretPageTimer?.cancel()
        secretPageTimer = object : CountDownTimer(5000, 1000) {
            // 5 seconds to click the secret page
            override fun onTick(millisUntilFinished: Long) {
                secretPreferences.putBoolean("secretPageTimeOut", false)
                secretPreferences.apply()
            }
            override fun onFinish() {
                secretPreferences.putBoolean("secretPageTimeOut", true)
                secretPreferences.putInt("countClicks", 0)
                secretPreferences.apply()
            }
        }.start()
    }

    override fun callSecretPage(
        fromType: String,
        fromUrl: String,
        fragmentManager: FragmentManager,
        requiredClick: Int
    ) {
        // With requiredClick 5, calls one to five raise the count to 5. The fifth call shows the
        // page and resets the count to 0.
        secretPreferences.putInt("countClicks", secretPagePreferences.getInt("countClicks", 0) + 1)
        secretPreferences.apply()
        if (secretPagePreferences.getInt("countClicks", 0) == 1) startSecretPageCounter()
        if (secretPagePreferences.getInt("countClicks", 0) == requiredClick) {
            this.displaySecretPage(fromType, fromUrl, fragmentManager)
            secretPreferences.putInt("countClicks", 0)
            secretPreferences.apply()
        }
    }

    companion object {
        const val SECRETCLICKS = 5
    }
}
