/*
 * Builds a Locale from the default locale's language plus a country code. The code comes from the
 * SIM on CDMA phones and from the registered network otherwise. When no code is available, it
 * falls back to the default locale unchanged.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.dallaza.firstapp.widgets.domain.LocaleProvider
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

internal class LocaleProviderImpl @Inject constructor(
  context: Application
) : LocaleProvider {
  private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  override fun provideLocale(): Locale {
    val countryCodeValue = if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
      telephonyManager.simCountryIso
    } else {
      telephonyManager.networkCountryIso
    }
    val defaultLocale = Locale.getDefault()
    return if (countryCodeValue.isEmpty()) {
      Timber.d("Getting app locale using default locale")
      defaultLocale
    } else {
      Timber.d("Getting app locale using country code")
      // For example, a default of en_US with network ISO "gb" gives Locale("en", "gb"), which the
      // Locale constructor normalizes to en_GB.
      Locale(defaultLocale.language, countryCodeValue)
    }
  }
}
