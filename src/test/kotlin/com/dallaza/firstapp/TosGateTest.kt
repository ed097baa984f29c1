/*
 * Drives MainActivity under Robolectric through the terms-of-service gate and the onboarding pager
 * after it, with remote-config values set before each launch. launch stores the config, sets up
 * the activity, keeps its controller for later recreate or pause/resume calls, and idles the main
 * looper so posted work has run. onboardingOf and acceptTos build on launch: they click the ToS
 * accept button and fetch the fragment tagged "Onboarding". Tests capture app events and check
 * their names and payloads in order.
 */
package com.dallaza.firstapp

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.firstapp.native_content.AppScreens
import com.dallaza.firstapp.onboarding.OnboardingOverlayFragment
import com.dallaza.firstapp.utils.ContentCategories
import com.dallaza.firstapp.widgets.awaitMain
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dallaza.firstapp.fragment.TosDialogFragment
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment
import com.dallaza.firstapp.views.PosseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class TosGateTest {
    /**
     * Runs the tasks queued on the main looper. Clicks and fragment transactions post work there,
     * so an assertion made before idle would still see the old state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Set by launch. Tests that recreate, pause or resume the activity, or read it through
     * controller.get(), need launch to have run first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * is_tos_applicable=true is appended after the caller's pairs, so every launch here shows the
     * ToS gate. For example, launch("onboarding_enabled" to "false") sets both keys, then setup()
     * takes the activity through create, start and resume.
     */
    private fun launch(vararg config: Pair<String, String>): MainActivity {
        setAppRemoteConfig(*config, "is_tos_applicable" to "true")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // idle runs inside also, so the returned activity has already added its dialogs.
        return controller.get().also { idle() }
    }

    /**
     * The cast has no null check, so calling this when no fragment is tagged "TOS" throws and
     * fails the test.
     */
    private fun MainActivity.tosDialog() = supportFragmentManager.findFragmentByTag("TOS") as TosDialogFragment

    /** Accepts the ToS (offline, so the native one) and returns the onboarding dialog paging [steps]. */
    private fun onboardingOf(vararg steps: String): Pair<MainActivity, OnboardingDialogFragment> {
        // Each step name gets the onboarding package prefix and the names are joined by commas.
        // For example, "OnboardingLocationFragment" becomes
        // "com.dallaza.firstapp.onboarding.OnboardingLocationFragment".
        val activity = launch("use_native_tos" to "false", "onboarding_enabled" to "true",
            "onboarding_steps" to steps.joinToString(",") { "com.dallaza.firstapp.onboarding.$it" })
        return activity to activity.acceptTos()
    }

    private fun MainActivity.acceptTos(): OnboardingDialogFragment {
        // The click posts the ToS result. Idling before the lookup lets the onboarding dialog be
        // added; without it findFragmentByTag returns null and the cast throws.
        tosDialog().requireView().findViewById<View>(R.id.tos_accept_button).performClick(); idle()
        return supportFragmentManager.findFragmentByTag("Onboarding") as OnboardingDialogFragment
    }

    @Test
    fun nativeTosAcceptIsStoredThenOnboardingPagesItsSteps() {
        // Two steps, so the pager has items 0 and 1, and the second page's title reads step 2 of
        // 2.
        val activity = launch("use_native_tos" to "true", "onboarding_enabled" to "true",
            "onboarding_steps" to "com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment," +
                "com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment")
        val tos = activity.tosDialog()
        // Capture starts after launch and before the accept click, which is why the expected list
        // below begins with tos_accepted.
        val events = captureAppEvents()
        tos.requireView().findViewById<View>(R.id.tos_accept_button).performClick(); idle()
        assertTrue(tos.tos.accepted)

        val onboarding = activity.supportFragmentManager.findFragmentByTag("Onboarding") as OnboardingDialogFragment
        val root = onboarding.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.onboarding_pager)
        assertEquals(0, pager.currentItem)
        root.findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, onboarding.onboarding.resumeFrom) // where a restart resumes
        // The title is formatted from the step label with the numbers 2 and 2, meaning the second
        // of two steps.
        assertEquals(activity.getString(R.string.onboarding_title, activity.getString(R.string.onboarding_step), 2, 2),
            root.findViewById<TextView>(R.id.onboarding_title).text.toString())
        // Picks female on the demographics page; the click goes to the genderCardView inside the
        // genderFemale view.
        root.findViewById<View>(R.id.genderFemale).findViewById<View>(R.id.genderCardView).performClick()
        root.findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        assertTrue(onboarding.onboarding.completed)
        // Only tos_* and onboarding_* events are kept. Each page emits onboarding_step_viewed and
        // then onboarding_step_next, so two pages give two such pairs between onboarding_started
        // and onboarding_completed.
        val flow = events.filter { it.first.startsWith("onboarding") || it.first.startsWith("tos") }
        assertEquals(listOf("tos_accepted", "onboarding_started", "onboarding_step_viewed", "onboarding_step_next",
            "onboarding_step_viewed", "onboarding_step_next", "onboarding_completed"), flow.map { it.first })
        // The payload string doubles as the assertion message, so a failure prints it.
        assertTrue(flow.last().second, "gender=female" in flow.last().second) // the demographics step's choice
        Settings.preferences.edit().remove("gender").commit() // Settings outlives a test's app
    }

    @Test
    fun skippedDemographicsStepLeavesItsChoiceOutOfTheCompletedEvent() {
        // Demographics comes first, so a gender is picked and then skipped before the welcome page
        // ends the flow.
        val (_, onboarding) = onboardingOf("OnboardingDemographicsFragment", "OnboardingWelcomeFragment")
        val events = captureAppEvents()
        val root = onboarding.requireView()
        root.findViewById<View>(R.id.genderFemale).findViewById<View>(R.id.genderCardView).performClick()
        // Skip leaves the demographics page after a gender was tapped; the check below expects
        // that choice to be absent from onboarding_completed.
        root.findViewById<View>(R.id.onboarding_skip).performClick(); idle()
        root.findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        assertTrue(onboarding.onboarding.completed)
        // last takes the final completed event and throws if none was sent.
        val completed = events.last { it.first == "onboarding_completed" }
        assertFalse(completed.second, "gender=female" in completed.second)
        Settings.preferences.edit().remove("gender").commit() // Settings outlives a test's app
    }

    @Test
    fun recreatedActivityKeepsItsOneTosDialogWhichStillProceeds() {
        // The returned activity is not kept, because controller.recreate() below replaces it with
        // one rebuilt from saved state.
        launch("use_native_tos" to "false", "onboarding_enabled" to "true",
            "onboarding_steps" to "com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment")
        val activity = controller.recreate().get().also { idle() }
        // Exactly one fragment tagged TOS after recreation: the restored dialog counts, and a
        // second one added on the new create would fail this check.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "TOS" })
        // Fetched from the recreated activity, so accepted turning true shows that the restored
        // dialog still drives the accept path.
        val tos = activity.tosDialog()
        activity.acceptTos() // the onboarding follows
        assertTrue(tos.tos.accepted)
    }

    @Test
    fun locationStepAsksForCoarseLocationAndShowsItOnceGranted() {
        val (activity, onboarding) = onboardingOf("OnboardingLocationFragment")
        val root = onboarding.requireView()
        // The request must list only coarse location, nothing else.
        root.findViewById<View>(R.id.grant_location).performClick(); idle()
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Granting through the shadow application calls nothing back. The pause/resume below is
        // what leads the step to re-check the permission and swap grant_location for location_set.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        controller.pause().resume(); idle() // back from the system dialog
        assertEquals(View.GONE, root.findViewById<View>(R.id.grant_location).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.location_set).visibility)
    }

    @Test
    fun inAppMessageAsksForLocationEvenPastTheDenyLimit() {
        // Gets the location provider from the app component and raises its deny count once before
        // the message action is fed in.
        val location = appComponent().bindLocationProvider.of<LocationDataProvider>()
        location.incrementDenyCount()
        activityWithoutPrompts().inAppMessagingListener.messageClicked(object : InAppMessage() {}, Action("permission://location"))
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
        location.preferences.edit().remove("deny_count").commit() // PossePreferences outlive a test's app
    }

    @Test
    fun notificationsStepRequestsThePermissionAndMovesOnOnceGranted() {
        val (activity, onboarding) = onboardingOf("OnboardingNotificationFragment")
        // On this step Continue requests POST_NOTIFICATIONS instead of finishing, so completed
        // stays false until a result arrives.
        onboarding.requireView().findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertFalse(onboarding.onboarding.completed)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric records the request but delivers no result, so the test calls
        // onRequestPermissionsResult with the recorded code and a grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED)); idle()
        assertTrue(onboarding.onboarding.completed)
    }

    @Test
    fun overlayStepOpensTheOverlaySettingsAndMovesOnOnceAllowed() {
        val (activity, onboarding) = onboardingOf("OnboardingOverlayFragment")
        onboarding.requireView().findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        // single() fails unless exactly one overlay step fragment exists under the onboarding
        // dialog.
        val step = onboarding.childFragmentManager.fragments.filterIsInstance<OnboardingOverlayFragment>().single()
        // Continue shows this dialog in the step's own child fragment manager; its positive button
        // opens the system settings.
        val dialog = step.childFragmentManager.findFragmentByTag("OnboardingOverlayDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        // The settings screen is started for a result, with a package: URI naming this app.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
        assertFalse(onboarding.onboarding.completed)
        // From here canDrawOverlays is true, and the pause/resume below is what leads onboarding
        // to complete.
        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().resume(); idle() // back from the settings screen
        assertTrue(onboarding.onboarding.completed)
    }

    @Test
    fun categoriesStepShowsSoftboxInterestsAndStoresTheChosenOnes() {
        // AppScreens sets the port-adjusted defaults plus these keys, and use closes the server
        // process at the end even if an assertion fails.
        AppScreens(mapOf("is_tos_applicable" to "true", "use_native_tos" to "false", "onboarding_enabled" to "true",
            "onboarding_steps" to "com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment")).use { screens ->
            screens.startServer()
            // The activity is built directly instead of through launch, since AppScreens already
            // set the config; controller is not set in this test.
            val onboarding = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }.acceptTos()
            val chips = onboarding.requireView().findViewById<RecyclerView>(R.id.recyclerview)
            // The list is measured and laid out by hand at 1000 by 2000 so the RecyclerView binds
            // position 0. awaitMain's result is used without a null check, so it hands back a
            // view.
            val chip = awaitMain { chips.measure(0, 0); chips.layout(0, 0, 1000, 2000); chips.findViewHolderForAdapterPosition(0)?.itemView }
            chip.performClick()
            // One click makes the chip's tag the only preferred category.
            assertEquals(listOf(chip.tag), ContentCategories.getPreferredCategories())
            onboarding.requireView().findViewById<View>(R.id.onboarding_continue).performClick(); idle()
            // The completed onboarding stores the tag followed by a colon under
            // preferred_categories_1.
            assertEquals("${chip.tag}:", awaitMain { onboarding.onboarding.details["preferred_categories_1"] })
            ContentCategories.removePreferredCategory(chip.tag as String) // Settings outlives a test's app
        }
    }

    /** MainActivity past the ToS and onboarding. */
    private fun activityWithoutPrompts(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the flag is stored before the activity is created and
        // checks it.
        app.getSharedPreferences("tos", 0).edit().putBoolean("tos_accepted", true).commit()
        return launch("onboarding_enabled" to "false")
    }

    @Test
    fun webTosOptsInThroughTheBridgeOrFinishesOnDecline() {
        // Only the VALIDATED capability is added to the active network. Without it the dialog
        // takes the native path used by the other tests.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }) // online: the web ToS
        val activity = launch("use_native_tos" to "false")
        val tos = activity.tosDialog()
        val webView = tos.requireView().findViewById<PosseWebView>(R.id.webviewContainer)
        // The JavaScript bridge the web view registered under the name MP; !! fails the test if
        // none was added.
        val bridge = shadowOf(webView).getJavascriptInterface("MP")!!
        // Calls a bridge method by reflection: the first public method with this name and argument
        // count. For example, ("onEvent", "TOS_SCREEN_SHOW", null) picks the two-argument onEvent.
        fun call(name: String, vararg args: String?) =
            bridge.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(bridge, *args)

        assertTrue(call("getSupportedActions").toString().contains("TOS_SCREEN_SHOW"))
        assertTrue(call("getData", "GET_DEVICE_INFO").toString().startsWith("{\""))
        // A malformed payload must leave the activity running and the same dialog in place.
        call("onEvent", "LOAD_NAVIGATION", "{"); idle() // a malformed page event is dropped
        assertFalse(activity.isFinishing)
        assertTrue(activity.tosDialog() === tos)
        // With a null payload this event finishes the activity and leaves the ToS unaccepted.
        call("onEvent", "TOS_SCREEN_SHOW", null); idle()
        assertTrue(activity.isFinishing)
        assertFalse(tos.tos.accepted)
        // ACCEPT_TOS through performAction still sets accepted while the activity is finishing.
        call("performAction", "ACCEPT_TOS", ""); idle()
        assertTrue(tos.tos.accepted)
    }
}
