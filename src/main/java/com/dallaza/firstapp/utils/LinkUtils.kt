/*
 * Contract for opening article and other links from a Context with a FragmentManager, and for
 * handling WebLinkEvent start intents. The openArticleLink overloads differ in whether a Uri and
 * FirebaseCrashlytics are supplied, and openDialogFragment and openLink also take a tag with the
 * link.
 */
package com.dallaza.firstapp.utils

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent

interface LinkUtils {
    fun openArticleLink(
        context: Context,
        externalUrl: String,
        uri: Uri,
        fragmentManager: FragmentManager,
        firebaseCrashlytics: FirebaseCrashlytics
    )

    fun openArticleLink(
        context: Context,
        externalUrl: String,
        fragmentManager: FragmentManager
    )

    fun openArticleLinkInBrowserOrWebview(
        context: Context,
        uri: Uri,
        fragmentManager: FragmentManager,
        firebaseCrashlytics: FirebaseCrashlytics
    )

    fun openDialogFragment(
        link: String,
        tag: String,
        fragmentManager: FragmentManager
    )

    fun handleStartIntent(context: Context, event: WebLinkEvent)

    /**
     * Kotlin callers get a deprecation warning when they use this method.
     */
    @Deprecated("This method will be removed in our move to compose")
    fun openLink(
        url: String,
        context: Context,
        tag: String,
        fragmentManager: FragmentManager
    )
}
