/*
 * Builds the settings screen in Jetpack Compose. SettingsScreen collects the view model's state
 * flows into values, wraps each user action in a SettingsActions lambda that calls the view model,
 * the navigation controller or a system intent, and logs one "settings" page view per visit. It
 * then hands plain values and actions to SettingsScreenContent. That composable only lays out the
 * switches and links in a scrolling column, and calls back into those actions, so it holds no
 * state of its own.
 */
package com.dallaza.firstapp.native_content.screens.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.welsavel.toolbar.common.ToolbarSdk
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.SPACING
import com.dallaza.firstapp.native_content.SPACING_HALF
import com.dallaza.firstapp.native_content.base.GenericSpacer
import com.dallaza.firstapp.native_content.pageViewed
import com.dallaza.firstapp.posseCommon.Log

@Composable
fun SettingsScreen(
  model: SettingsViewModel,
  navController: NavController,
  manager: FragmentManager
) {
  // Each collected state recomposes this screen when its flow emits.
  val isDailyBriefsEnabled by model.isDailyBriefsEnabled.collectAsState()
  // Switch labels arrive as string resource ids (Int), not text; SettingsSwitch resolves them.
  val dailyBriefsSwitchLabel by model.dailyBriefsSwitchLabel.collectAsState()
  // This value is compared with true below, so null and false both hide the discover bar section.
  val isDiscoverBarVisible by model.isDiscoverBarVisible.collectAsState()
  val isDiscoverBarEnabled by model.isDiscoverBarEnabled.collectAsState()
  val discoverBarSwitchLabel by model.discoverBarSwitchLabel.collectAsState()

  // Intents and link handlers below need this context, captured when the lambdas are built.
  val context = LocalContext.current

  // The actions are built afresh on each recomposition, so every lambda captures the current
  // context, model, navController and manager.
  val settingsActions = SettingsActions(
    onToggleDailyBriefs = { isEnabled ->
      model.setIsDailyBriefsEnabled(!isEnabled)
    },
    onNotificationsClicked = {
      val intent = Intent()
      intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

      if (intent.resolveActivity(context.packageManager) != null) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that may not be an Activity.
        // CLEAR_TASK resets any existing task for the settings app.
        context.startActivity(intent)
      } else {
        // Without the resolveActivity check, startActivity would throw ActivityNotFoundException
        // on devices with no handler. The navigation event below is still sent either way.
        Log.error("[SettingsViewModel] - No activity found to handle app notification settings intent")
      }
      model.eventUtils.sendNavigationEvent(
        "category",
        "#settings",
        "delivery_settings",
        "#open_app_notification_settings"
      )
    },
    onTermsOfServiceClicked = {
      val url = model.linkBuilder.buildTermsOfServiceLink()
      val uri = Uri.parse(url)
      val site = model.crashlytics
      model.linkUtils.openArticleLinkInBrowserOrWebview(
        context, uri, manager, site
      )
      model.firebaseEventUtils.pageViewed(
        null,
        "tos_settings", "native", false
      )
      model.sendNavigationEvent("tos_settings", url)
    },
    onSendFeedbackClicked = {
      model.handleNavigationLinkClick(
        context,
        navController,
        model.linkBuilder.buildFeedbackLink(),
        R.string.settings_feedback_link_text,
        "feedback_settings"
      )
    },
    onLicenseInfoClicked = {
      navController.navigate("nav_settings_licenses")
      model.sendNavigationEvent("license_settings", "#license_info")
    },
    onPrivacyPolicyClicked = {
      val url = model.linkBuilder.buildPrivacyPolicyLink()
      val uri = Uri.parse(url)
      val site = model.crashlytics
      model.linkUtils.openArticleLinkInBrowserOrWebview(context, uri, manager, site)
      model.firebaseEventUtils.pageViewed(
        null,
        "privacy_policy_settings", "native", false
      )
      model.sendNavigationEvent("privacy_policy_settings", url)
    },
    onDoNotSellMyInfoClicked = {
      model.handleNavigationLinkClick(
        context,
        navController,
        model.linkBuilder.buildDoNotSellLink(),
        R.string.do_not_sell_text,
        "do_not_sell_settings"
      )
    },
    onLimitClicked = {
      model.handleNavigationLinkClick(
        context,
        navController,
        model.linkBuilder.buildLimitLink(),
        R.string.limit_text,
        "limit_settings"
      )
    },
    onManagePrivacyClicked = {
      model.handleNavigationLinkClick(
        context,
        navController,
        model.linkBuilder.buildManagePrivacyLink(),
        R.string.manage_privacy,
        "privacy_center_settings"
      )
    },
    onToggleDiscoverBar = {
      // Cancels any pending toggle and debounces the new one
      model.toggleDiscoverBar(context)
    },
    onCustomizeClicked = {
      ToolbarSdk.openCustomizeScreen(context)
    }
  )

  // This runs once per visit, not on every recomposition, so the "settings" page view is
  // logged once while the screen is open. The final true differs from the false the link
  // handlers pass.
  LaunchedEffect(Unit) {
    // Each flow now holds a current value, so the whole screen renders on the first composition.
    model.firebaseEventUtils.pageViewed(null, "settings", "native", true)
  }

  // Converts the possibly-null visibility to a plain Boolean before passing it down.
  SettingsScreenContent(
    isDailyBriefsEnabled = isDailyBriefsEnabled,
    dailyBriefsSwitchLabel = dailyBriefsSwitchLabel,
    isDiscoverBarVisible = isDiscoverBarVisible == true,
    isDiscoverBarEnabled = isDiscoverBarEnabled,
    discoverBarSwitchLabel = discoverBarSwitchLabel,
    actions = settingsActions,
  )
}

/**
 * Stateless layout: every value comes in as a parameter and every tap goes out through actions, so
 * it can be previewed or tested with fixed inputs.
 */
@Composable
fun SettingsScreenContent(
  isDailyBriefsEnabled: Boolean,
  dailyBriefsSwitchLabel: Int,
  isDiscoverBarVisible: Boolean,
  isDiscoverBarEnabled: Boolean,
  discoverBarSwitchLabel: Int,
  actions: SettingsActions,
) {
  // Fills the screen with the surface colour so the area below short content is not transparent.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape),
    contentAlignment = Alignment.TopStart,
  ) {
    // Scrolling is applied before padding, so the SPACING inset scrolls with the content instead
    // of staying fixed.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(SPACING),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Whatever Boolean SettingsSwitch reports goes straight to onToggleDailyBriefs. That action
      // inverts it before storing, so a reported true calls setIsDailyBriefsEnabled(false).
      SettingsSwitch(
        label = stringResource(R.string.unlock_moment),
        checked = isDailyBriefsEnabled,
        switchLabel = dailyBriefsSwitchLabel,
        onCheckedChange = { isEnabled -> actions.onToggleDailyBriefs(isEnabled) },
      )
      // The name line reads "notifications" and the label points to the phone's settings, because
      // tapping leaves the app for the system notification page.
      SettingsIconLink(
        name = R.string.notifications,
        label = R.string.phone_settings,
        onClick = { actions.onNotificationsClicked() },
      )
      // The discover bar switch and its customize link appear only when the view model marks the
      // bar visible.
      if (isDiscoverBarVisible) {
        SettingsSwitch(
          label = stringResource(R.string.discover_bar),
          checked = isDiscoverBarEnabled,
          switchLabel = discoverBarSwitchLabel,
          onCheckedChange = { isEnabled -> actions.onToggleDiscoverBar(isEnabled) }
        )
        // Nested check: customize shows only when the bar is both visible and enabled. For
        // example, visible=true with enabled=false shows the switch but no customize link.
        if (isDiscoverBarEnabled) {
          // A null name gives this link no heading line, unlike the notifications link.
          SettingsIconLink(
            name = null,
            label = R.string.toolbar_customize,
            onClick = { actions.onCustomizeClicked() },
          )
        }
      }
      // Separates the two switch settings above from the link groups below.
      HorizontalDivider(
        modifier = Modifier.padding(vertical = SPACING_HALF),
        color = LocalCustomColorsPalette.current.settingsDivider,
      )

      SettingsSubHeader(stringResource(R.string.settings_information_label))

      // Each pair is a label resource and its action; list order is the display order.
      val informationLinks = listOf(
        R.string.settings_tos_link_text to actions.onTermsOfServiceClicked,
        R.string.settings_feedback_link_text to actions.onSendFeedbackClicked,
        R.string.settings_license_link_text to actions.onLicenseInfoClicked
      )
      // The pair is destructured so each SettingsLink gets its label and the matching action.
      informationLinks.forEach { (textResId, onClick) ->
        SettingsLink(
          label = textResId,
          onClick = onClick,
        )
      }

      // Adds a gap between the information and privacy groups.
      GenericSpacer()

      // Only this sub-header carries an icon, described for accessibility by its own string.
      SettingsSubHeader(
        stringResource(R.string.your_privacy_choices),
        iconContentDescription = stringResource(R.string.ccpa_opt_out_icon),
        icon = R.drawable.privacyoptions
      )
      // Privacy policy opens its link directly, like terms of service, while the other three go
      // through handleNavigationLinkClick with their own event names.
      val privacyLinks = listOf(
        R.string.privacy_policy_link_text to actions.onPrivacyPolicyClicked,
        R.string.do_not_sell_text to actions.onDoNotSellMyInfoClicked,
        R.string.limit_text to actions.onLimitClicked,
        R.string.manage_privacy to actions.onManagePrivacyClicked
      )
      // Rendered in list order, with the same row style as the information links.
      privacyLinks.forEach { (textResId, onClick) ->
        SettingsLink(
          label = textResId,
          onClick = onClick,
        )
      }
    }
  }
}
