/*
 * Opens external links from the app, falling back to the next option when one fails. Article links
 * get a utm_source parameter, then try a Chrome Custom Tab, then a plain ACTION_VIEW, and finally
 * an in-app ThirdPartyCntDialogFragment added to the given FragmentManager. intent: links from web
 * content are parsed, limited to browsable targets and launched, with a browser_fallback_url used
 * when no app takes them. The fallbacks are driven by caught exceptions, and only a failed in-app
 * fragment is sent to Crashlytics.
 */
package com.dallaza.firstapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment
import com.dallaza.firstapp.fragment.settings.SettingsDialogFragment
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider
import com.dallaza.firstapp.views.ChromeCustomTab

import javax.inject.Inject

/**
 * The config holder supplies the domain passed to the Custom Tab, the template utils fill
 * placeholders in openLink's dialog URL, and the UTM provider supplies the utm_source value.
 */
class LinkUtilsImpl @Inject constructor(
    private val posseConfigHolder: PosseConfigHolder,
    private val urlTemplateUtils: UrlTemplateUtils,
    private val utmSourceProvider: UtmSourceProvider,
) : LinkUtils {

    @ExcludeFromJacocoGeneratedReport
    override fun openArticleLink(context: Context, externalUrl: String, fragmentManager: FragmentManager) {
        val url = Uri.parse(externalUrl)
            .buildUpon()
            .appendQueryParameter("utm_source", utmSourceProvider.retrieveUtmSource())
            .build()
        val firebaseCrashlytics = Firebase.crashlytics
        openArticleLink(context, externalUrl, url, fragmentManager, firebaseCrashlytics)
    }

    /**
     * Chooses how to open the tagged uri. The Ignite check runs on the raw externalUrl as a plain
     * substring match, so the domain appearing anywhere in the string, even in a query value,
     * selects the browser path. Every branch opens uri, never externalUrl itself.
     */
    @VisibleForTesting
    override fun openArticleLink(
        context: Context,
        externalUrl: String,
        uri: Uri,
        fragmentManager: FragmentManager,
        firebaseCrashlytics: FirebaseCrashlytics,
    ) {
        when {
            // Ignite urls are never opened in a CCT
            externalUrl.contains("dtignite.com") -> {
                Log.debug("[LinkUtils] :: Showing ActionView dtignite url=$uri")
                openArticleLinkInBrowserOrWebview(
                    context,
                    uri,
                    fragmentManager,
                    firebaseCrashlytics,
                )
            }

            ChromeCustomTab.isSupported(context) -> {
                try {
                    Log.debug("[LinkUtils] :: Showing CCT for url=$uri")
                    ChromeCustomTab.launch(
                        context,
                        uri.toString(),
                        posseConfigHolder.getString("fotoscape_domain"),
                    )
                } catch (e: ActivityNotFoundException) {
                    Log.warn("[LinkUtils] :: CCT Activity not found")
                    openArticleLinkInBrowserOrWebview(
                        context,
                        uri,
                        fragmentManager,
                        firebaseCrashlytics,
                    )
                }
            }

            else -> {
                Log.info("[LinkUtils] :: CCT not supported")
                openArticleLinkInBrowserOrWebview(
                    context,
                    uri,
                    fragmentManager,
                    firebaseCrashlytics,
                )
            }
        }
    }

    /**
     * Builds a VIEW intent whose data is null when url is null. Starting an activity from a
     * non-Activity or null context needs FLAG_ACTIVITY_NEW_TASK, so flags are set to exactly that,
     * replacing any others.
     */
    fun getExternalBrowserIntent(context: Context?, url: String?): Intent {
        val actionView = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
        if (context !is Activity) {
            actionView.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        return actionView
    }

    /**
     * Launches an intent: URI taken from web content. A URI that fails to parse ends the call
     * after a log line.
     */
    override fun handleStartIntent(context: Context, event: WebLinkEvent) {
        val intent = try {
            Intent.parseUri(event.url, Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            Log.debug("[handleStartIntent], $e")
            return
        }
        // Requiring BROWSABLE and clearing component and selector makes the launch resolve by
        // action, data and categories alone, so the URI cannot name a specific component to start.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        if (!tryToOpenExternalApp(context, intent)) {
            Log.debug("[handleStartIntent], can't open external app")
            // Missing, empty or non-web fallback means nothing is opened and the call ends quietly.
            val fallbackUrl = intent.getStringExtra(BROWSER_FALLBACK_URL)
            val fallbackScheme = fallbackUrl?.let { Uri.parse(it).scheme?.lowercase() }
            if (TextUtils.isEmpty(fallbackUrl) || (fallbackScheme != "http" && fallbackScheme != "https")) {
                Log.debug("[handleStartIntent], fallback is empty")
            } else {
                Log.debug("[handleStartIntent], text utils = empty")
                try {
                    // getExternalBrowserIntent adds NEW_TASK for non-Activity contexts. Any
                    // failure here is only logged.
                    context.startActivity(
                        getExternalBrowserIntent(context, fallbackUrl).addCategory(Intent.CATEGORY_BROWSABLE),
                    )
                } catch (e: Throwable) {
                    Log.debug("[handleStartIntent], $e")
                }
            }
        }
    }

    /**
     * Tries any app that handles ACTION_VIEW for the uri. Only when no such app exists does it add
     * a ThirdPartyCntDialogFragment under FRAGMENT_TAG that shows the same URL in the app.
     */
    @VisibleForTesting
    override fun openArticleLinkInBrowserOrWebview(
        context: Context,
        uri: Uri,
        fragmentManager: FragmentManager,
        firebaseCrashlytics: FirebaseCrashlytics,
    ) {
        try {
            Log.debug("[LinkUtils] :: Trying ACTION.VIEW for url=$uri")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri), null)
        } catch (e: ActivityNotFoundException) {
            Log.warn("[LinkUtils] :: Browser Activity not found, showing webview")
            try {
                val fragment = ThirdPartyCntDialogFragment.newInstance(uri.toString())
                // commitAllowingStateLoss lets the transaction run after the host has saved its
                // state, where commit would throw. Errors here are recorded in Crashlytics instead
                // of propagating.
                fragmentManager.beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                Log.warn("[LinkUtils] :: Exception while trying to open fragment: e")
                firebaseCrashlytics.recordException(e)
            }
        }
    }

    /**
     * Passes the link under the ContentFragment CONTENT_URL argument key, and uses tag as the
     * FragmentManager tag.
     */
    override fun openDialogFragment(link: String, tag: String, fragmentManager: FragmentManager) {
        SettingsDialogFragment().apply {
            arguments = bundleOf("com.dallaza.firstapp.fragment.ContentFragment.CONTENT_URL" to link)
            show(fragmentManager, tag)
        }
    }

    /**
     * startActivity is reached only after resolveActivity finds a handler. Otherwise the dialog
     * shows the URL with its template parameters filled in, so only the dialog path uses the
     * substituted URL.
     */
    @Deprecated("Deprecated in Java")
    override fun openLink(url: String, context: Context, tag: String, fragmentManager: FragmentManager) {
        val actionView = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (actionView.resolveActivity(context.packageManager) != null) {
            context.startActivity(actionView, null)
        } else {
            openDialogFragment(urlTemplateUtils.replaceUrlParams(url), tag, fragmentManager)
        }
    }

    /**
     * Returns whether startActivity went through. Null arguments and any Throwable from the launch
     * both give false. addFlags changes the caller's intent, keeping its flags and adding NEW_TASK
     * for non-Activity contexts.
     */
    @Suppress("UseCheckOrError")
    fun tryToOpenExternalApp(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null) {
            Log.debug("[tryToOpenExternalApp], ${context == null}, ${intent == null}")
            return false
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Throwable) {
            Log.debug("[tryToOpenExternalApp], $e")
            false
        }
    }

    companion object {
        /**
         * Key of the string extra that handleStartIntent reads as the web fallback when no app
         * accepts the parsed intent.
         */
        const val BROWSER_FALLBACK_URL: String = "browser_fallback_url"
        const val FRAGMENT_TAG = "link"
        const val TAG = "[LinkUtils]"
    }
}
