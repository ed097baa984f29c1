/*
 * Holds the state for the about-us screen. It tracks typed feedback and a flag that enables the
 * next button once non-blank text exists. It turns the shared toolbar config into LiveData for the
 * description, styling, and customize button visibility and label. Text values are localized to
 * the device locale, with the config's fallback locale as backup. It also logs an analytics event
 * when customize is clicked.
 */
package com.welsavel.toolbar.presentation.home.aboutUs

import android.app.Application
import android.content.res.Resources
import androidx.annotation.MainThread
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.extension.getLocalized
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AboutUsViewModel(
  private val toolbarConfigProvider: ToolbarConfigProvider,
  private val analyticsInteractor: AnalyticsInteractor,
  private val resources: Resources,
  application: Application,
) : AndroidViewModel(application) {

  /**
   * Starts false, which matches the initial empty feedback.
   */
  val isNextButtonEnabled: ObservableBoolean = ObservableBoolean(false)

  // Read back without surrounding whitespace; the raw value is what gets compared on change
  var feedbackInput: String = ""
    get() = field.trim()
    set(value) {
      // Compares the untrimmed text, so "a" to "a " still calls `inputChanged`, but the flag stays
      // true.
      if (field != value) {
        field = value
        inputChanged()
      }
    }

  private fun inputChanged() {
    // Reads through the trimming getter, so input of only spaces, such as "   ", leaves the button
    // disabled.
    isNextButtonEnabled.set(feedbackInput.isNotEmpty())
  }

  /**
   * Each call returns a new mapped LiveData. The locale is read from `resources` again on every
   * config emission, so a locale change shows up with the next config update.
   */
  fun observeDescription(): LiveData<String?> = toolbarConfigProvider.getConfigProviderLiveData()
    .map { config ->
      val toolbarConfig = config.getToolbarConfig()

      toolbarConfig.aboutUsScreen?.description.getLocalized(
        LocaleUtil.getLocale(resources.configuration),
        toolbarConfig.fallbackLocale
      )
    }

  /**
   * Passes the styling through unchanged; it may be null.
   */
  fun observeAppStyling(): LiveData<AppStyling?> = toolbarConfigProvider.getConfigProviderLiveData()
    .map { config -> config.getToolbarConfig().appStyling }

  fun observeCustomizeButtonVisibility(): LiveData<Boolean> = toolbarConfigProvider
    .getConfigProviderLiveData()
    .map { config -> config.getToolbarConfig().isCustomizationEnabled }

  fun observeCustomizeButton(): LiveData<String?> = toolbarConfigProvider.getConfigProviderLiveData()
    .map { config ->
      val toolbarConfig = config.getToolbarConfig()

      toolbarConfig.aboutUsScreen?.inAppCustomizeLabel.getLocalized(
        LocaleUtil.getLocale(resources.configuration),
        toolbarConfig.fallbackLocale
      )
    }

  /**
   * Marked for the main thread. `viewModelScope` cancels the launch if the ViewModel is cleared
   * first.
   */
  @MainThread
  fun onCustomizeButtonClick() {
    viewModelScope.launch {
      // Logging runs on the Default dispatcher, keeping it off the main thread.
      withContext(Dispatchers.Default) {
        analyticsInteractor.logEvent(getApplication(), AnalyticsEvent("onInAppCustomizeClick"))
      }
    }
  }
}
