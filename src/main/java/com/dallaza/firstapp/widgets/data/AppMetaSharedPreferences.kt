/*
 * Keeps boolean launch flags in SharedPreferences. A given key reads as a first launch until
 * onAppFirstLaunch stores false for it. clearMetaSettings removes the key, so that key reads as a
 * first launch again. A separate onboarding flag is kept under its own key.
 */
package com.dallaza.firstapp.widgets.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.AppMetaSettings
import javax.inject.Inject

internal class AppMetaSharedPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : AppMetaSettings {

  override fun isFirstLaunch(key: String): Boolean {
    // A missing key defaults to true.
    return sharedPreferences.getBoolean(key, true)
  }

  override fun onAppFirstLaunch(key: String) {
    sharedPreferences.edit {
      putBoolean(key, false)
    }
  }

  override fun clearMetaSettings(key: String) {
    sharedPreferences.edit {
      remove(key)
    }
  }

  fun hasOnboarded(): Boolean {
    // Reads false until applyOnboardingStatus has stored a value.
    return sharedPreferences.getBoolean(KEY_ONBOARDED, false)
  }

  fun applyOnboardingStatus(onboarded: Boolean) {
    sharedPreferences.edit {
      putBoolean(KEY_ONBOARDED, onboarded)
    }
  }

  companion object {
    const val KEY_FIRST_LAUNCH_WIDGET = "key_first_launch_widget"
    private const val KEY_ONBOARDED = "key_onboarded"
  }
}
