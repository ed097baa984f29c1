/*
 * Checks when MainActivity shows its welcome dialog, driven by welcome_dialog_config. startTexts
 * sets the config with ToS and onboarding off, then starts the activity and lets the main looper
 * run in short steps. It collects the text of every Compose node in every window the window
 * manager holds, then tears the activity down. The display count survives between starts, and a
 * malformed config yields no dialog.
 */
package com.dallaza.firstapp.welcome

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.setAppRemoteConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(AppTestRunner::class)
class WelcomeDialogViewModelTest {
    /** The texts MainActivity shows once started (ToS and onboarding off). */
    private fun startTexts(welcomeConfig: String): List<String> {
        setAppRemoteConfig("is_tos_applicable" to "false", "onboarding_enabled" to "false", "welcome_dialog_config" to welcomeConfig)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Twenty 50 ms steps allow up to a second of delayed work. WindowManagerGlobal's mViews, a
        // list of each window's root view, isn't public and is read by reflection.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        // the welcome dialog has a window of its own
        return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").flatMap { texts(it) }
            .also { controller.pause().stop().destroy() }
    }

    /**
     * A Compose root yields its semantics texts, other view groups are walked child by child, and
     * plain views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { nodeTexts(it) }

    @Test
    fun showsUpToTheDisplayCount() {
        val config = """{"enabled":true,"maxDisplayCount":1,"titleText":{"en":"Hello reader"}}"""
        // maxDisplayCount is 1: the first start shows the title, and the second start in the same
        // test must not.
        assertTrue("Hello reader" in startTexts(config))
        assertFalse("Hello reader" in startTexts(config)) // counted at the first start
    }

    @Test
    fun malformedConfigDisablesTheDialog() {
        // Cut-off JSON must disable the dialog, so its default title string never appears.
        assertFalse(startTexts("{\"enabled\":").contains(androidx.test.core.app.ApplicationProvider
            .getApplicationContext<android.content.Context>().getString(com.dallaza.firstapp.R.string.welcome_dialog_title)))
    }
}
