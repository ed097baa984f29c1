/*
 * Reads widget and settings options from Firebase Remote Config and turns them into typed values.
 * JSON-valued keys are parsed with Gson. A parse failure is recorded to Crashlytics and replaced
 * by a default object or null, so bad remote data does not throw to callers. fetchRemoteConfigNew
 * starts a fetch-and-activate, and hasFetched reports whether the last fetch left usable values.
 */
package com.dallaza.firstapp.widgets.data

import androidx.annotation.VisibleForTesting
import com.welsavel.softbox.common.model.config.ContentConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import javax.inject.Inject

/**
 * Each getter reads the config again on every access, so its result changes once a fetch is
 * activated.
 */
class RemoteConfigManagerImpl @Inject constructor(
	private val gson: Gson,
	private val config: FirebaseRemoteConfig,
	private val crashlytics: FirebaseCrashlytics,
) : RemoteConfigManager {

	override fun hasFetched(): Boolean {
		// A throttled fetch counts as fetched because values from an earlier fetch stay active. A
		// failed fetch, or no fetch yet, gives false.
		val status = config.info.lastFetchStatus
		return status == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS ||
				status == FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED
	}

	override val enablePostInstallAutoLaunch: Boolean get() {
		return config.getBoolean(KEY_INSTALL_AUTO_LAUNCH)
	}

	override val marqueeButtonsConfig: MarqueeButtonsConfigHolder get() {
		return try {
			val json = config.getString(KEY_MARQUEE_BUTTONS_CONFIG)
			// A missing key yields an empty string, which maps to an all-null holder without
			// calling Gson.
			if (json.isEmpty()) MarqueeButtonsConfigHolder(null, null)
			else gson.fromJson(json, MarqueeButtonsConfigHolder::class.java)
		} catch (t: Exception) {
			crashlytics.recordException(BrokenMarqueeConfigException(t))
			MarqueeButtonsConfigHolder(null, null)
		}
	}

	override val settingsButtonConfig: IconButtonConfig get() {
		return try {
			val json = config.getString(KEY_SETTINGS_BUTTON_CONFIG)
			// Same pattern as the marquee config, except that the default keeps the first flag
			// true and the rest null.
			if (json.isEmpty()) IconButtonConfig(true, null, null, null)
			else gson.fromJson(json, IconButtonConfig::class.java)
		} catch (t: Exception) {
			crashlytics.recordException(BrokenSettingsConfigException(t))
			IconButtonConfig(true, null, null, null)
		}
	}

	override val settingsButtonDeepLink: String get() {
		return config.getString(KEY_SETTINGS_BUTTON_DEEP_LINK)
	}

	override val settingsToAboutUs: Boolean get() {
		return config.getBoolean(KEY_SETTINGS_TO_ABOUT_US)
	}

	override val contentConfig: ContentConfig get() {
		return try {
			val json = config.getString(KEY_SETTINGS_CONTENT_CONFIG)
			// Gson returns null for an empty string, so !! throws here. The catch block then
			// supplies the bundled JSON, and malformed remote JSON takes the same path.
			gson.fromJson(json, ContentConfig::class.java)!!
		} catch (t: Exception) {
			crashlytics.recordException(BrokenSettingsConfigException(t))
			gson.fromJson(contentConfigJson, ContentConfig::class.java)!!
		}
	}

	override val widgetAppsConfig: WidgetAppsConfig? get() {
		return try {
			val json = config.getString(KEY_WIDGET_APPS_CONFIG)
			// Returns null both when parsing fails and when the stored string is empty, so callers
			// must handle null.
			gson.fromJson(json, WidgetAppsConfig::class.java)
		} catch (t: Exception) {
			crashlytics.recordException(BrokenWidgetAppsConfigException(t))
			null
		}
	}

	override val widgetIconConfig: WidgetIconConfigList? get() {
		return try {
			val json = config.getString(KEY_WIDGET_ICON_CONFIG)
			gson.fromJson(json, WidgetIconConfigList::class.java)
		}
		catch (t: Exception) {
			crashlytics.recordException(BrokenWidgetAppSizeModelException(t))
			null
		}
	}

	override val widgetShowTwoAppRows: Boolean get() {
		return config.getBoolean(KEY_WIDGET_SHOW_TWO_APP_ROWS)
	}

	override val widgetMarqueeAspectRatio: Float get() {
		// Stored as a double in Remote Config and narrowed to Float.
		return config.getDouble(KEY_WIDGET_MARQUEE_ASPECT_RATIO).toFloat()
	}

	override val widgetMarqueeMinAspectRatio: Float get() {
		return config.getDouble(KEY_WIDGET_MARQUEE_MIN_ASPECT_RATIO).toFloat()
	}

	override fun getIgnitePackages(): List<String> {
		return try {
			// Expects a JSON array, for example ["a","b"] gives listOf("a","b"). A null parse
			// becomes an empty list, and errors return empty without being recorded.
			gson.fromJson(config.getString(KEY_IGNITE_PACKAGES), Array<String>::class.java)?.toList().orEmpty()
		} catch (t: Exception) {
			emptyList()
		}
	}

	override fun fetchRemoteConfigNew(onComplete: () -> Unit, onSuccess: () -> Unit, onFailure: () -> Unit) {
		// onComplete always runs first, then exactly one of onSuccess or onFailure, depending on
		// whether fetching and activating succeeded.
		config.fetchAndActivate().addOnCompleteListener { task ->
			onComplete()
			if (task.isSuccessful) onSuccess() else onFailure()
		}
	}

	/**
	 * These keys must match the parameter names in Remote Config. A key with no matching parameter
	 * reads as the default value.
	 */
	@VisibleForTesting
	companion object {
		const val KEY_INSTALL_AUTO_LAUNCH = "enable_post_install_auto_launch"
		const val KEY_MARQUEE_BUTTONS_CONFIG = "widget_marquee_buttons_config"
		const val KEY_SETTINGS_BUTTON_CONFIG = "widget_settings_button_config"
		const val KEY_SETTINGS_BUTTON_DEEP_LINK = "widget_settings_button_deep_link"
		const val KEY_SETTINGS_CONTENT_CONFIG = "content_config"
		const val KEY_SETTINGS_TO_ABOUT_US = "widget_settings_to_about_us"
		const val KEY_WIDGET_APPS_CONFIG = "widget_apps_config"
		const val KEY_WIDGET_ICON_CONFIG = "widget_icon_config"
		const val KEY_WIDGET_SHOW_TWO_APP_ROWS = "widget_show_two_app_rows"
		const val KEY_WIDGET_MARQUEE_ASPECT_RATIO = "widget_marquee_aspect_ratio"
		const val KEY_WIDGET_MARQUEE_MIN_ASPECT_RATIO = "widget_marquee_min_aspect_ratio"
		const val KEY_IGNITE_PACKAGES = "ignite_packages"

		// Fallback content config used when the remote value cannot be parsed
		private val contentConfigJson =
			"""
	{
	  "enable": true,
	  "enableWidget": true,
	  "enableTicker": true,
	  "url": "https://content-api.example/wp/v1/daily?ckey=YOUR_CKEY&sched=widget-news&previewAspect=1:1",
	  "ttlMillis": "0",
	  "lbTypes": {
	    "springboard": "sourceLink",
	    "article": "link",
	    "standard": "link"
	  },
	  "useTrustedWebActivity": false
	}
			""".trimIndent()
	}
}
