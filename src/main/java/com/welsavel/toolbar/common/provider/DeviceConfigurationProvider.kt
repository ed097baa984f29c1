/*
 * Tracks locale, font scale and night mode from Android Configuration objects and publishes
 * changes through LiveData. The constructor seeds the baseline from the initial configuration.
 * configurationChanged compares each new configuration with that baseline and emits it when locale
 * or font scale differs. Separately, it emits the new night-mode flag when night mode flips.
 * Observers are bound to a LifecycleOwner and removed through cancel, and every method runs on the
 * main thread, as LiveData value updates require.
 */
package com.welsavel.toolbar.common.provider

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsavel.toolbar.common.util.LocaleUtil
import com.dallaza.firstapp.posseCommon.Log
import java.util.Locale

class DeviceConfigurationProvider(initialConfiguration: Configuration) {

  private val configurationChangedMutableLiveData = MutableLiveData<Configuration>()
  private val configurationChangedEventLiveData: LiveData<Configuration> =
    configurationChangedMutableLiveData

  var currentLocale: Locale? = null
  private var currentFontScale: Float

  private val nightModeChangedMutableLiveData = MutableLiveData<Boolean>()
  private val nightModeChangedEventLiveData: LiveData<Boolean> = nightModeChangedMutableLiveData

  private var nightModeOn: Boolean

  init {
    currentLocale = LocaleUtil.getLocale(initialConfiguration)
    // Masking uiMode isolates the night bits, so other UI mode flags don't affect the result.
    nightModeOn =
      initialConfiguration.uiMode.and(UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
    currentFontScale = initialConfiguration.fontScale
  }

  /**
   * Also stores the new scale when it differs, so a second call with the same configuration
   * returns false.
   */
  @MainThread
  private fun isFontScaleChanged(newConfiguration: Configuration): Boolean =
    when {
      currentFontScale == newConfiguration.fontScale -> false
      else -> {
        currentFontScale = newConfiguration.fontScale
        true
      }
    }

  /**
   * Like the font check, this replaces the stored locale on a difference.
   */
  @MainThread
  private fun isLocaleChanged(config: Configuration): Boolean {
    val newLocale = LocaleUtil.getLocale(config)
    return if (currentLocale != newLocale) {
      currentLocale = newLocale
      true
    } else {
      false
    }
  }

  /**
   * Doesn't touch nightModeOn; the caller flips it. Example: stored false with new mode YES gives
   * true. Stored true with NO or UNDEFINED gives true, since any non-YES value counts as off.
   */
  @MainThread
  private fun isNightModeChanged(newConfiguration: Configuration): Boolean {
    val nightMode = newConfiguration.uiMode.and(UI_MODE_NIGHT_MASK)

    val changed =
      when (nightMode) {
        UI_MODE_NIGHT_YES -> !nightModeOn
        else -> nightModeOn
      }
    return changed
  }

  /**
   * Removes observers from both streams, only for the owners passed.
   */
  @MainThread
  fun cancel(vararg lifecycleOwners: LifecycleOwner) {
    lifecycleOwners.forEach { lifecycleOwner ->
      configurationChangedEventLiveData.removeObservers(lifecycleOwner)
    }
    lifecycleOwners.forEach { lifecycleOwner ->
      nightModeChangedEventLiveData.removeObservers(lifecycleOwner)
    }
  }

  @MainThread
  fun configurationChanged(configuration: Configuration) {
    // The flag collapses a locale change and a font change arriving together into a single
    // emission.
    var somethingChanged = false
    if (isLocaleChanged(configuration)) {
      currentLocale = LocaleUtil.getLocale(configuration)
      somethingChanged = true
    }
    if (isFontScaleChanged(configuration)) {
      currentFontScale = configuration.fontScale
      somethingChanged = true
    }
    if (somethingChanged) {
      configurationChangedMutableLiveData.value = configuration
    }

    // Checked independently, so a change that only flips night mode emits on the night-mode stream
    // alone.
    if (isNightModeChanged(configuration)) {
      nightModeOn = !nightModeOn
      nightModeChangedMutableLiveData.value = nightModeOn
    }
  }

  @MainThread
  fun observeConfiguration(
    owner: LifecycleOwner,
    onConfigurationChanged: (Configuration) -> Unit
  ) {
    // LiveData gives the most recent value to an observer once its owner becomes active, so a late
    // subscriber still gets the last emitted configuration.
    configurationChangedEventLiveData.observe(owner) {
      Log.debug("onConfigurationChanged with $it")
      onConfigurationChanged(it)
    }
  }

  @MainThread
  fun observeNightMode(
    owner: LifecycleOwner,
    onNightModeChanged: (Boolean) -> Unit
  ) {
    // Same delivery rule as configuration events: the last emitted flag reaches new observers.
    nightModeChangedEventLiveData.observe(owner) {
      Log.debug("onNightModeChanged with $it")
      onNightModeChanged(it)
    }
  }
}
