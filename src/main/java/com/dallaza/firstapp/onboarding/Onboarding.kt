/*
 * Keeps onboarding progress (started, completed, resume position and a details map) in its own
 * preference store, and reads the on/off switch and the step class list from the config holder.
 * Callers check shouldShowOnboarding, then show builds a non-cancelable dialog from the configured
 * steps. initialize must run before the flags are written, because only its change listener turns
 * those writes into events.
 */
package com.dallaza.firstapp.onboarding

import androidx.fragment.app.FragmentTransaction
import com.dallaza.firstapp.di.OnboardingPreferences
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.mpToJsonObject
import javax.inject.Inject
import org.json.JSONObject

/**
 * onboarding_enabled config entry must be set to true to enable onboarding.
 *
 * onboarding_steps config entry must be set to a list of fragment class names.
 */
class Onboarding @Inject constructor(
  private val eventUtils: EventUtils,
  @OnboardingPreferences private val preferences: PossePreferences,
  private val posseConfigHolder: PosseConfigHolder
) {

  /**
   * An absent key reads as false, so a fresh store counts as neither started nor completed.
   */
  var completed: Boolean
    get() = preferences.get<Boolean?>(COMPLETED) ?: false
    set(value) {
      preferences.edit()
          .put(COMPLETED, value)
          .apply()
    }

  var started: Boolean
    get() = preferences.get<Boolean?>(STARTED) ?: false
    set(value) {
      preferences.edit()
          .put(STARTED, value)
          .apply()
    }

  /**
   * Reads as 0 when no value has been stored.
   */
  var resumeFrom: Int
    get() = preferences.get<Int?>(RESUME_FROM) ?: 0
    set(value) {
      preferences.edit().put(RESUME_FROM, value).apply()
    }

  val enabled: Boolean
    get() = posseConfigHolder.getBoolean("onboarding_enabled")

  /**
   * Sends onboarding started/completed events when the stored flags change.
   */
  fun initialize() {
    // The listener runs for any changed key, but an event is sent only when the flag is now true,
    // so resetting started to false sends nothing.
    preferences.addChangeListener { names ->
      if (names.contains(STARTED) && started) {
        eventUtils.sendEvent("onboarding_started")
      }
      if (names.contains(COMPLETED) && completed) {
        // The completed event carries the details map as JSON, read at the moment the flag
        // changes.
        eventUtils.sendEvent("onboarding_completed", details.mpToJsonObject())
      }
    }
  }

  /**
   * Returns true if onboarding is enabled and has not been completed yet.
   */
  fun shouldShowOnboarding(): Boolean {
    return enabled && !completed
  }

  fun show(
      fragmentTransaction: FragmentTransaction,
      startPos: Int = -1,
      handler: OnboardingDialogFragment.CompletionHandler
  ) {
    Log.debug("$TAG Showing onboarding dialog")
    val dialog = OnboardingDialogFragment()
    dialog.completionHandler = handler
    // Not cancelable, so a back press or an outside tap does not dismiss the dialog.
    dialog.isCancelable = false
    dialog.steps = loadSteps()
    dialog.startPosition = startPos
    dialog.show(fragmentTransaction, ONBOARDING_TAG)
  }

  /**
   * Extra metadata stored during onboarding.
   */
  val details: Map<String, String>
    get() = parseDetails(preferences.get<String?>(DETAILS))

  /**
   * Merges the given entries into the stored onboarding details.
   */
  fun addDetails(details: Map<String, String?>) {
    // On duplicate keys the new entries win: stored {a=1} plus {a=2, b=x} gives {a=2, b=x}.
    preferences.edit()
        .putMapAsJson(DETAILS, this.details + details)
        .apply()
  }

  // Reads a JSON object of string values into a map; returns what was read so far on failure.
  private fun parseDetails(json: String?): Map<String, String> {
    val map = HashMap<String, String>()
    if (json != null) {
      try {
        // Blank or missing JSON yields an empty map; a value that is not a string throws
        // ClassCastException, which is caught below.
        if (json.isNotBlank()) {
          val jsonObject = JSONObject(json)
          for (key in jsonObject.keys()) {
            if (key != null) {
              map[key] = jsonObject.get(key) as String
            } else {
              Log.error("[PREFERENCES] Invalid map key type ${String::class}")
            }
          }
        }
      } catch (e: Exception) {
        Log.error("[PREFERENCES] Problem getting map from JSON string", e)
      }
    }
    return map
  }

  @Suppress("UNCHECKED_CAST")
  private fun loadSteps(): Array<Class<out OnboardingFragment>> {
    val steps = arrayListOf<Class<out OnboardingFragment>>()
    // Names that fail to load are logged and skipped, so the dialog gets the remaining steps in
    // config order; an empty list gives an empty array.
    for (name in posseConfigHolder.getListOfStrings("onboarding_steps")) {
      try {
        val cls = Class.forName(name).kotlin.java as Class<out OnboardingFragment>
        steps.add(cls)
      } catch (e: Exception) {
        Log.error("Problem loading onboarding class: $name", e)
      }
    }
    return steps.toTypedArray()
  }

  companion object {
    /**
     * Public so callers can find the shown dialog by this fragment tag.
     */
    const val ONBOARDING_TAG = "Onboarding"
    private const val TAG = "[ONBOARDING]"
    /**
     * These keys name entries in the onboarding preference store; renaming one makes already
     * stored values unreachable.
     */
    private const val COMPLETED = "completed"
    private const val STARTED = "started"
    private const val RESUME_FROM = "resume_from"
    private const val DETAILS = "details"
  }
}
