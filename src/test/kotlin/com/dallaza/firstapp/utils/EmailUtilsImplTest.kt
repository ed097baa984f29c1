/*
 * Shares a URL through EmailUtils. shareUrl returns false when no activity handles a plain-text
 * SEND. Once such an activity is registered, it returns true and starts a chooser wrapping a SEND
 * intent, with the URL as text and the share_url_title string as subject.
 */
package com.dallaza.firstapp.utils

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.posseCommon.EmailUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class EmailUtilsImplTest {
    @Test
    fun sharesAUrlThroughTheChooserOnlyWhenSomethingCanTakeIt() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val emailUtils = appComponent().bindEmailUtilsProvider.of<EmailUtils>()
        // The bare Robolectric package manager has no activity for a text/plain SEND, so this call
        // must return false.
        assertFalse(emailUtils.shareUrl("https://example.org/story", null))

        val sharer = ComponentName("org.example.share", "org.example.share.ShareActivity")
        shadowOf(context.packageManager).run {
            // Android resolves implicit activity intents only against filters with the DEFAULT
            // category, so the filter below has it along with the text/plain type.
            addActivityIfNotPresent(sharer)
            addIntentFilterForActivity(sharer, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        assertTrue(emailUtils.shareUrl("https://example.org/story", null))

        // The started intent is the chooser, and the SEND intent sits inside it as EXTRA_INTENT.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.org/story", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(context.getString(com.dallaza.firstapp.R.string.share_url_title), send.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
