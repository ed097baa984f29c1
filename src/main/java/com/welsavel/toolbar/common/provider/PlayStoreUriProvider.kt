/*
 * Builds a Play Store details link for the package named in an intent, with a referrer value
 * carrying utm_source and utm_medium read from the bundle. The public getter returns null when no
 * intent was given; otherwise the private overloads pass the intent and two lambdas that read the
 * bundle when the link is built.
 */
package com.welsavel.toolbar.common.provider

import android.content.Intent
import android.net.Uri
import com.welsavel.toolbar.common.model.PlayStoreUriBundle

class PlayStoreUriProvider(
    private val playStoreUriBundle: PlayStoreUriBundle,
    private val intentLink: Intent?
) {
    fun getPlayStoreUri(): Uri? =
        intentLink?.let { getPlayStoreUri(intentLink) }

    private fun getPlayStoreUri(intent: Intent): Uri {
        return getDefaultPlayStoreUri(intent)
    }

    private fun getDefaultPlayStoreUri(intent: Intent): Uri {
        return getDefaultPlayStoreUri(intent,
            getDefaultUtmSourceModifier(),
            getDefaultUtmMediumModifier())
    }

    private fun getDefaultPlayStoreUri(intent: Intent,
                                       utmSourceModifier: () -> String?,
                                       utmMediumModifier: () -> String?): Uri {
        // Example: source "x" and a null medium give the referrer "utm_source=x&utm_medium=",
        // which is added as one encoded value of the referrer parameter.
        val builder = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
            .appendQueryParameter("id", intent.`package`)
            .appendQueryParameter("referrer", "utm_source=${utmSourceModifier().orEmpty()}&utm_medium=${utmMediumModifier().orEmpty()}")
        return builder.build()
    }

    private fun getDefaultUtmSourceModifier(): () -> String? = { playStoreUriBundle.utmSource }
    private fun getDefaultUtmMediumModifier(): () -> String? = { playStoreUriBundle.utmMedium }
}
