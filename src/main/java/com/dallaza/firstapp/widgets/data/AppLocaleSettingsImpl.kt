/*
 * Returns the app locale as a lowercase language tag, reading it from SharedPreferences under
 * KEY_APP_LOCALE. When nothing usable is stored, it derives the tag from the LocaleProvider and
 * saves it through saveLocale, so later calls reuse that value.
 */
package com.dallaza.firstapp.widgets.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.AppLocaleSettings
import com.dallaza.firstapp.widgets.domain.LocaleProvider
import com.dallaza.firstapp.widgets.domain.entity.DeviceLocale
import javax.inject.Inject
import timber.log.Timber

internal class AppLocaleSettingsImpl @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sharedPreferences: SharedPreferences
) : AppLocaleSettings {

  override fun getLocale(): String {
    val storedLocale = sharedPreferences.getString(KEY_APP_LOCALE, "")
    // An empty stored string counts as unset. For example, a provider Locale of en_US becomes
    // "en-us" and is persisted.
    return if (storedLocale.isNullOrEmpty()) {
      localeProvider.provideLocale().toLanguageTag().lowercase().also { locale ->
        saveLocale(locale)
      }
    } else {
      storedLocale
    }
  }

  fun getLocalee(): DeviceLocale {
    Timber.d("Get app locale")
    getLocale()
    return DeviceLocale()
  }

  fun saveLocale(locale: String) {
    Timber.d("Saving app locale - $locale")
    // The core-ktx edit block calls apply() by default, so the disk write is asynchronous.
    sharedPreferences.edit {
      putString(KEY_APP_LOCALE, locale)
    }
  }

  companion object {
    const val KEY_APP_LOCALE = "key_app_locale"
  }
}
