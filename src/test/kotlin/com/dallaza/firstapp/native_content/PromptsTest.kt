package com.dallaza.firstapp.native_content

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.R
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProviderImpl
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionDialog
import com.dallaza.firstapp.native_content.review.InAppReviewAction
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProviderImpl
import com.dallaza.firstapp.native_content.review.InAppReviewDialog
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up prompts' dialogs with their remote-config texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptsTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun config() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        PosseConfig.initialize(context, R.xml.remote_config_defaults)
    }

    @Test
    fun reviewDialogGoesThroughItsThreeSteps() {
        val config = InAppReviewConfigProviderImpl(PosseConfig, FirebaseCrashlytics.getInstance(), Gson()).getConfig()
        val actions = mutableListOf<String>()
        var reviewFlows = 0
        rule.setContent {
            AppTheme(darkTheme = false) {
                InAppReviewDialog(
                    config = config,
                    onAction = { step, action, reason -> actions += "${step.name} ${action.key} $reason" },
                    onDismiss = {},
                    onRequestReviewFlow = { reviewFlows++ },
                )
            }
        }
        // yes -> the final confirmation, whose confirm asks for the Play review flow
        rule.onNodeWithText("Enjoying the app?").assertExists()
        rule.onNodeWithText("Yes").performClick()
        rule.onNodeWithText("Rate the app").assertExists()
        rule.onNodeWithText("Rate now").performClick()
        assertEquals(1, reviewFlows)
        assertEquals(listOf("INITIAL_PROMPT view null", "INITIAL_PROMPT confirm null", "FINAL_CONFIRMATION view null",
            "FINAL_CONFIRMATION confirm null"), actions)
    }

    @Test
    fun declineLeadsToTheFeedbackReasons() {
        val config = InAppReviewConfigProviderImpl(PosseConfig, FirebaseCrashlytics.getInstance(), Gson()).getConfig()
        val actions = mutableListOf<String>()
        var dismissed = 0
        rule.setContent {
            InAppReviewDialog(config, { step, action, reason -> actions += "${step.name} ${action.key} $reason" },
                { dismissed++ }, {})
        }
        rule.onNodeWithText("Not really").performClick()
        rule.onNodeWithText("What could be better?").assertExists()
        // a reason must be picked before sending
        rule.onNodeWithText("Send").assertIsNotEnabled()
        rule.onNodeWithText("It interrupts me").performClick()
        rule.onNodeWithText("Send").performClick()
        assertEquals(1, dismissed)
        assertEquals("FEEDBACK_REASON_PROMPT confirm interrupts", actions.last())
        assertEquals(InAppReviewAction.DECLINE.key, actions[1].split(" ")[1])
    }

    @Test
    fun overlayDialogFallsBackToBundledTexts() {
        val config = OverlayPermissionConfigProviderImpl(PosseConfig, FirebaseCrashlytics.getInstance(), Gson()).config
        var accepted = 0
        var viewed = 0
        rule.setContent {
            OverlayPermissionDialog(onAccept = { accepted++ }, onIgnore = {}, onView = { viewed++ }, config = config)
        }
        rule.onNodeWithText("Display over other apps").assertExists()
        rule.onNodeWithText("Allow FirstApp to show content over other apps.").assertExists()
        rule.onNodeWithText("Allow").performClick()
        assertEquals(1 to 1, accepted to viewed)
    }
}
