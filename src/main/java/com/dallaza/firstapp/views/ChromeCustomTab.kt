/*
 * Opens a URL in a Chrome Custom Tab pinned to the Chrome package, with slide animations, title
 * and share menu, and dark toolbar colours for one given host. `launch` builds the intent with
 * `buildCustomTabsIntent` and opens it; `isSupported` is a separate check callers can make first.
 */
package com.dallaza.firstapp.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import com.dallaza.firstapp.R

internal object ChromeCustomTab {
    private const val CHROME_PACKAGE = "com.android.chrome"
    private const val SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService"

    fun buildCustomTabsIntent(context: Context, url: String, fotoscapeDomain: String): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
        // The host is lowercased but `fotoscapeDomain` is not, so it must be passed lowercase to
        // match; a URL with no host gets the default colours.
        if (url.toUri().host?.lowercase() == fotoscapeDomain) {
            builder.setToolbarColor(Color.BLACK)
            builder.setNavigationBarColor(Color.BLACK)
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        }
        // show the page title
        builder.setShowTitle(true)

        // show the default share menu item
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        // animate up from bottom
        builder.setStartAnimations(
            context,
            R.anim.slide_up_from_bottom, R.anim.shrink_and_fade_out
        )
        // animate down to bottom
        builder.setExitAnimations(
            /* context = */ context,
            /* enterResId = */ R.anim.enter_anim_custom,
            /* exitResId = */ R.anim.exit_anim_custom
        )

        val intent = builder.build()
        with(intent.intent) {
            // Plain assignment replaces any flags the builder set, leaving only NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setPackage(CHROME_PACKAGE)
            data = url.toUri()
        }

        return intent
    }

    fun isSupported(context: Context): Boolean {
        val intent = Intent(SERVICE_ACTION)
        intent.setPackage(CHROME_PACKAGE)
        // A missing package manager or no matching service both give false.
        return context.packageManager?.queryIntentServices(intent, 0)?.isNotEmpty() ?: false
    }

    fun launch(context: Context, url: String, fotoscapeDomain: String) {
        val intent = buildCustomTabsIntent(context, url, fotoscapeDomain)
        intent.launchUrl(context, url.toUri())
    }
}
