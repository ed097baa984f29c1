/*
 * Classifies a launch Intent by its extras at three points and returns an IntentResponse for the
 * caller to act on. Each method is a when chain, so the first matching branch wins and later
 * extras are ignored. afterOnboarding also reports a widget click through WidgetEvents, strips the
 * widget id so that the click is reported once, and passes any widgetLink to a path-based deep
 * link parser.
 */
package com.dallaza.firstapp.utils

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.hasNonBlankStringExtra
import com.dallaza.firstapp.posseCommon.notLaunchedFromHistory
import com.dallaza.firstapp.widget.WidgetEvents
import javax.inject.Inject

class IntentReaderImpl @Inject constructor(
    private val widgetEvents: WidgetEvents
): IntentReader {

    override fun beforeTOS(
        intent: Intent,
        isFinishing: Boolean
    ): IntentResponse {
        return when {
            // The success callback is checked first, so an intent that carries both it and
            // add_widget_prompt finishes instead of pinning.
            intent.hasExtra("add_widget_prompt_success_callback") -> {
                Log.debug("[$TAG] beforeTOS :: widget add prompt callback received - finishing")
                IntentResponse.FINISH
            }
            // Pinning also needs the notLaunchedFromHistory() check to pass and the activity not
            // to be finishing; otherwise the later branches are tried.
            intent.hasExtra("add_widget_prompt") &&
                    intent.notLaunchedFromHistory() &&
                    !isFinishing -> {
                Log.debug("[$TAG] beforeTOS :: showing pin widget")
                IntentResponse.PIN_WIDGET
            }
            intent.hasExtra("EXTRA_WIDGET_ABOUT_US") -> {
                Log.debug("[$TAG] beforeTOS :: showing about us")
                IntentResponse.ABOUT_US
            }
            else -> {
                IntentResponse.CONTINUE
            }
        }
    }

    override fun afterTOS(
        intent: Intent
    ): IntentResponse {
        return when {
            // FSD TWA
            intent.hasExtra("twaUrl") && intent.notLaunchedFromHistory() -> {
                IntentResponse.FSD_TWA
            }

            // FSD WebView
            intent.hasExtra("key") && intent.notLaunchedFromHistory() -> {
                IntentResponse.FSD_WEBVIEW
            }

            // FSD WebView Url
            intent.hasExtra("url") && intent.notLaunchedFromHistory() -> {
                IntentResponse.FSD_WEBVIEW_URL
            }

            // Google Play app upgrade
            intent.hasExtra("type") && intent.getStringExtra("type") == "upgrade" -> {
                IntentResponse.PLAY_STORE_UPGRADE
            }
            else -> {
                IntentResponse.CONTINUE
            }
        }
    }

    override fun afterOnboarding(
        intent: Intent
    ): IntentResponse {
        // Defaults to 0 when the extra is absent, so only a positive id counts as a widget click.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)

        if (widgetId > 0) {
            widgetEvents.widgetClickedOpenApp(widgetId)
            // Removing the id means a second call with the same Intent does not report the click
            // again.
            intent.removeExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)
        }

        return when {
            intent.hasNonBlankStringExtra("appWidgetArticleUrl") &&
                    intent.notLaunchedFromHistory() -> {
                IntentResponse.WIDGET_ARTICLE
            }
            !intent.getStringExtra("widgetLink")
                .isNullOrEmpty() -> {
                // The branch condition already rules out null here; the elvis only satisfies the
                // non-null type.
                val widgetLink = intent.getStringExtra("widgetLink") ?: ""

                interpretDeepLink(Uri.parse(widgetLink))
            }
            else -> {
                IntentResponse.CONTINUE
            }
        }
    }

    private fun interpretDeepLink(deepLink: Uri): IntentResponse {
        Log.debug("[$TAG] interpretDeepLink :: deeplink=$deepLink")
        val segments = deepLink.pathSegments

        return if (segments.size > 1 && segments[0] == "app") {
            when (segments[1]) {
                "settings" -> {
                    Log.debug("[$TAG] interpretDeepLink :: returning SETTINGS")
                    IntentResponse.SETTINGS
                }
                // These are currently unsupported.
                "onboarding", "tab" -> {
                    Log.debug("[$TAG] interpretDeepLink :: ${segments[1]} not supported, returning CONTINUE")
                    IntentResponse.CONTINUE
                }
                else -> {
                    IntentResponse.CONTINUE
                }
            }
        } else {
            Log.debug("interpretDeepLink :: no action needed, returning CONTINUE")
            IntentResponse.CONTINUE
        }
    }

    companion object {
        private const val TAG = "IntentReader"
    }

}
