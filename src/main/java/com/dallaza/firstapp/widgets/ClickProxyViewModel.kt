/*
 * Handles taps coming from widgets: app tiles, marquee content items, a placeholder and a settings
 * button. Each handler picks or builds an Intent, starts it through the caller's Context, records
 * failures to Crashlytics and then calls onCompletion; app and marquee taps also fire an analytics
 * event. App taps first rewrite the link's post-install query parameter from a remote config flag,
 * depending on the app type. Marquee taps run in viewModelScope: they enable the moments
 * components if needed, start the activity on Main, and then resolve the interest label and
 * install status on IO before tracking.
 */
package com.dallaza.firstapp.widgets

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.softbox.data.repository.ContentRepository
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.posseCommon.AppType
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager
import com.dallaza.firstapp.widgets.data.data.analytics.WidgetAppTap
import com.dallaza.firstapp.widgets.data.data.analytics.WidgetPromoTap
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.utils.AppData
import com.dallaza.firstapp.widgets.utils.formatUrlForAnalytics
import com.dallaza.firstapp.widgets.utils.formatValueForAnalytics
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.MomentEnabledSettings
import com.dallaza.firstapp.widgets.widgetCommon.domain.EnableAppFuncManager
import com.dallaza.firstapp.widgets.widgetCommon.domain.IntentCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Dependencies are injected by Hilt; no Context is stored, so each handler receives the Context it
 * starts activities with.
 */
@HiltViewModel
class ClickProxyViewModel @Inject constructor(
	val analyticsManager: AnalyticsManager,
	val appManager: InstalledAppsManager,
	private val momentEnabledSettings: MomentEnabledSettings,
	private val enabledAppFuncManager: EnableAppFuncManager,
	val firebaseCrashlytics: FirebaseCrashlytics,
	val intentCreator: IntentCreator,
	val interestsLabelUtil: InterestsLabelUtils,
	val contentRepository: ContentRepository,
	private val remoteConfigManager: RemoteConfigManager,
) : ViewModel() {

	/**
	 * Parameters shadow the class fields of the same type, so callers choose which instances are
	 * used. The status is recorded before components are enabled, and the user property is set to
	 * the string "true".
	 */
	private fun enableMomentsApp(
		context: Context,
		momentEnabledSettings: MomentEnabledSettings,
		enableAppFuncManager: EnableAppFuncManager,
		shouldLaunch: Boolean = true,
	) {
		momentEnabledSettings.setMomentEnabledStatus()
		if (shouldLaunch) {
			enableAppFuncManager.enableComponents(context)
		} else {
			enableAppFuncManager.enableComponentsWithoutLaunch(context)
		}
		Firebase.analytics.setUserProperty("news_icon_enabled", true.toString())
	}

	fun trackPromoTapEvent(
		analyticsManager: AnalyticsManager,
		url: String,
		imageUrl: String,
		position: Int,
		title: String,
		interestUid: String,
		interestLabel: String,
		ownerUID: String,
		owner: String,
		promote: Boolean,
		appInstalled: Boolean,
	) {
		// When either the link or the image URL is empty, no event is fired at all.
		if (url.isNotEmpty() && imageUrl.isNotEmpty()) {
			val formattedTitle = formatValueForAnalytics(title)
			val formattedLink = formatUrlForAnalytics(url)
			// The image is reported by file name only; for example, a URL whose path is
			// /img/promo/pic.png gives pic.png. Any exception, such as a malformed URI, falls back
			// to the whole formatted image URL.
			val imageFileName = try {
				val imagePath = URI(imageUrl).path
				File(imagePath).name
			} catch (e: Exception) {
				formatUrlForAnalytics(imageUrl)
			}

			val formattedUID = formatValueForAnalytics(interestUid)
			val formattedInterestLabel = formatValueForAnalytics(interestLabel)
			val formattedOwnerUID = formatValueForAnalytics(ownerUID)
			val formattedOwner = formatValueForAnalytics(owner)

			analyticsManager.fireEvent(
				WidgetPromoTap(
					position,
					formattedTitle,
					formattedLink,
					imageFileName,
					formattedUID,
					formattedInterestLabel,
					formattedOwnerUID,
					formattedOwner,
					promote,
					appInstalled
				)
			)
		}
	}

	@VisibleForTesting
	fun getActionViewIntent(url: String): Intent {
		// NEW_TASK is required when startActivity is called from a Context that is not an
		// Activity.
		return Intent(Intent.ACTION_VIEW).apply {
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			data = Uri.parse(url)
		}
	}

	fun handleAppClick(
		context: Context,
		data: AppData?,
		onCompletion: () -> Unit
	) {
		// A null AppData only completes. Exceptions from the app-click path are recorded and also
		// complete, so onCompletion still runs.
		try {
			when {
				data != null -> {
					handleOnAppClickAction(
						context,
						data,
						analyticsManager,
						appManager,
						momentEnabledSettings,
						enabledAppFuncManager,
						firebaseCrashlytics,
						onCompletion
					)
				}

				else -> {
					Log.debug("ClickProxyActivity - finish without arguments")
					onCompletion()
				}
			}
		} catch (e: Exception) {
			Log.debug("ClickProxyActivity - finish without arguments. Error while parsing")
			firebaseCrashlytics.recordException(e)
			onCompletion()
		}
	}

	companion object {
		/**
		 * Query parameter that handleSTIApp removes from the URL and appends again with the new
		 * value.
		 */
		@VisibleForTesting
		const val POST_INSTALL_QUERY_PARAM = "enablePostInstallAutoLaunch"
	}

    @VisibleForTesting
	fun handleClickProxyUrlUpdates(url: String, appType: String, newValue: Boolean): String {
		// STATIC links are returned unchanged. STI and every other type, including unknown
		// strings, get the post-install parameter rewritten.
		return when (appType) {
			AppType.STATIC.type -> {
				url
			}

			AppType.STI.type -> {
				handleSTIApp(url, newValue)
			}

			else -> {
				handleSTIApp(url, newValue)
			}
		}
	}

	fun handleMarqueeClick(
		context: Context,
		widgetContentItem: WidgetContentEvent?,
		position: Int,
		onCompletion: () -> Unit
	) {
		try {
			// A null item launches nothing and falls through to onCompletion below.
			widgetContentItem?.let { entry ->
				Log.debug("ClickProxyActivity - entry=$entry")
				// launch returns immediately, so onCompletion at the end runs before this
				// coroutine's work finishes.
				viewModelScope.launch {
					if (!enabledAppFuncManager.isAppActivityEnabled(context)) {
						enableMomentsApp(
							context = context,
							momentEnabledSettings = momentEnabledSettings,
							enableAppFuncManager = enabledAppFuncManager,
							shouldLaunch = false
						)
					}
					// The activity is started before the IO lookups, so navigation does not wait
					// on the repository or the install check.
					withContext(Dispatchers.Main) {
						// Promo creatives open their link directly with ACTION_VIEW. Other items
						// go through the article intent, keyed by interest.
						val intent = if (entry.promoCreative) {
							Intent(Intent.ACTION_VIEW, entry.link.toUri())
						} else {
							intentCreator.getShowArticleIntent(
								context,
								entry.interestKey,
								entry.link
							)
						}

						try {
							context.startActivity(intent)
						} catch (e: Exception) {
							Log.debug("ClickProxyActivity - Activity not found")
							firebaseCrashlytics.recordException(e)
						}
					}

					withContext(Dispatchers.IO) {
						var interestLabel = ""
						val interest = contentRepository.getInterestById(entry.interestKey)
						if (interest != null) {
							interestLabel = interestsLabelUtil.getInterestLabel(interest)
						}

						// The package name is read from the link's host. For a Play Store link
						// with id=x, it is x; for the other known host, it is the packageName
						// parameter. Any other host gives null, which makes appInstalled false.
						val appPackageName = when (Uri.parse(entry.link).authority) {
							"play.google.com" -> Uri.parse(entry.link).getQueryParameter("id")
							"delivers.dtignite.com" -> Uri.parse(entry.link)
								.getQueryParameter("packageName")

							else -> null
						}
						val appInstalled =
							appPackageName?.let { appManager.isAppInstalled(appPackageName) }
								?: false
						trackPromoTapEvent(
							analyticsManager,
							entry.link,
							entry.imageToUse(),
							position,
							entry.title,
							entry.interestKey,
							interestLabel,
							entry.ownerUID,
							entry.owner,
							entry.promote,
							appInstalled,
						)
					}
				}
			}
		} catch (e: Exception) {
			// Only exceptions thrown before launch returns reach this catch; failures inside the
			// coroutine are not handled here.
			Log.debug("ClickProxyActivity - finish without arguments. Error while parsing")
			firebaseCrashlytics.recordException(e)
			onCompletion()
			// Returning here keeps onCompletion from being called a second time below.
			return
		}
		onCompletion()
	}

	@VisibleForTesting
	fun handleOnAppClickAction(
		context: Context,
		appData: AppData,
		analyticsManager: AnalyticsManager,
		appManager: InstalledAppsManager,
		momentEnabledSettings: MomentEnabledSettings,
		appFuncManager: EnableAppFuncManager,
		firebaseCrashlytics: FirebaseCrashlytics,
		onCompletion: () -> Unit,
	) {
		Timber.tag("essentialsWidget").d("AppData=$appData")

		// The remote config flag becomes the value of the post-install query parameter.
		val enablePostInstallAutoLaunch = remoteConfigManager.enablePostInstallAutoLaunch
		Timber.tag("essentialsWidget").d(
			"URL before updates: ${appData.url}, parameter value: $enablePostInstallAutoLaunch"
		)
		val urlAfterUpdates =
			handleClickProxyUrlUpdates(appData.url, appData.type, enablePostInstallAutoLaunch)
		Timber.tag("essentialsWidget").d("URL after updates: $urlAfterUpdates")

		val monetizationType = MonetizationType.fromString(appData.monetizationType)
		val widgetType = WidgetType.fromString(appData.widgetType)
		val formattedAppLink = formatUrlForAnalytics(urlAfterUpdates)
		val appPackageName = appData.packageName
		// The install check and the tap event happen before the own-package test, so even a tap on
		// this app's own entry is tracked.
		val appInstalled = appManager.isAppInstalled(appPackageName)

		analyticsManager.fireEvent(
			WidgetAppTap(
				monetizationType = monetizationType,
				widgetType = widgetType,
				position = appData.position,
				appName = appData.appName,
				url = formattedAppLink,
				appInstalled = appInstalled,
				campaignId = appData.campaignId
			)
		)
		// A tap on this app's own entry enables the moments app instead of launching anything
		val packageName = context.packageName
		// Matches the exact package or any package under it; for example, a context package
		// p.q.debug matches an entry p.q.
		if (packageName == appPackageName || packageName.startsWith("$appPackageName.")) {
			enableMomentsApp(context, momentEnabledSettings, appFuncManager, false)
			onCompletion()
			return
		}

		val launchIntent = context.packageManager.getLaunchIntentForPackage(appPackageName)
		// The installed app's launcher intent is used only when it exists; otherwise the rewritten
		// URL is opened with ACTION_VIEW.
		val intent = if (appManager.isAppInstalled(appPackageName) && launchIntent != null) {
			launchIntent
		} else {
			getActionViewIntent(urlAfterUpdates)
		}
		// Only ActivityNotFoundException is caught here; other exceptions reach the catch in
		// handleAppClick.
		try {
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			firebaseCrashlytics.recordException(e)
		}

		onCompletion()
	}

	fun handlePlaceholderOnClickAction(
		context: Context,
		onCompletion: () -> Unit
	) {
		Timber.tag("essentialsWidget").d("handleOnArticleClickAction")
		// Components are enabled without launching, so the only activity started is the one from
		// intentCreator. Nothing here catches a failed start.
		if (!enabledAppFuncManager.isAppActivityEnabled(context)) {
			enableMomentsApp(context, momentEnabledSettings, enabledAppFuncManager, false)
		}
		context.startActivity(intentCreator.getActivityIntent(context))
		onCompletion()
	}

	@VisibleForTesting
	fun handleSTIApp(url: String, newValue: Boolean): String {
		// Rebuilds the query so that the post-install parameter appears exactly once, at the end.
		// For example, a?x=1&enablePostInstallAutoLaunch=false&y=2 with true becomes
		// a?x=1&y=2&enablePostInstallAutoLaunch=true.
		val parsedUri = url.toUri()
		val builder = parsedUri.buildUpon().clearQuery()

		parsedUri.queryParameterNames.forEach { paramName ->
			if (paramName != POST_INSTALL_QUERY_PARAM) {
				// getQueryParameter returns only the first value, so a repeated parameter keeps
				// just its first occurrence.
				builder.appendQueryParameter(paramName, parsedUri.getQueryParameter(paramName))
			}
		}
		builder.appendQueryParameter(POST_INSTALL_QUERY_PARAM, newValue.toString())
		return builder.build().toString()
	}

	fun onSettingsActionClick(context: Context, onCompletion: () -> Unit) {
		val settingsToAboutUs = remoteConfigManager.settingsToAboutUs
		// Exactly one of the two extras is set: the about-us flag or the configured deep link.
		val intent = intentCreator.getActivityIntent(context).apply {
			if (settingsToAboutUs) {
				putExtra("EXTRA_WIDGET_ABOUT_US", true)
			} else {
				putExtra("widgetLink", remoteConfigManager.settingsButtonDeepLink)
			}
		}

		try {
			Timber.v("onSettingsActionClick :: settingsToAboutUs=$settingsToAboutUs")

			context.startActivity(intent)
		} catch (e: Exception) {
			Firebase.crashlytics.recordException(e)
		} finally {
			onCompletion()
		}
	}
}
