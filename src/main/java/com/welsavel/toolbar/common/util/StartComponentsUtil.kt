/*
 * Opens links either in a Trusted Web Activity or in the default browser, and starts or stops the
 * toolbar service. openUri is the entry point for links: it sends dynamic links to the default
 * browser and checks the caller's flag and the installed Chrome version before choosing a path.
 * Both launch paths first ask isActivityAvailable whether any app can view the URI, and start
 * ErrorMessageActivity instead when none can. The class keeps no state between calls.
 */
package com.welsavel.toolbar.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting

import com.welsavel.toolbar.R
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.error.ErrorMessageActivity
import com.google.androidbrowserhelper.trusted.LauncherActivity
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.toSafeInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartComponentsUtil {
    companion object {
        @VisibleForTesting
        const val CHROME_PACKAGE_NAME = "com.android.chrome"
        @VisibleForTesting
        const val SUPPORTS_TWA_CHROME_VERSION = 72
    }


    //region Private Methods
    @VisibleForTesting
    private fun isDynamicLink (uri: Uri) : Boolean {
        // A null host, as in a URI without an authority, counts as not a dynamic link.
        return uri.host?.contains ( "page.link" ) ?: false
    }

    private fun launchTrustedWebActivity (
        uri : Uri,
        context: Context
    ) {
        Log.debug ( "launchTrustedWebActivity :: uri = $uri" )
        val intent = Intent( Intent.ACTION_VIEW, uri )
        // The check resolves a plain ACTION_VIEW intent for the URI, so the error screen appears
        // when no installed app can view it.
        if ( !isActivityAvailable ( intent , context.packageManager ) ) {
            val errMessage = context.getString ( R.string.cannot_open_link_app_not_available )
            context.startActivity ( ErrorMessageActivity.getStartActivityIntent ( context , errMessage ) )
            return
        }

        val launcherIntent = Intent ( context, LauncherActivity::class.java )
        launcherIntent.data = uri
        launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(launcherIntent)
    }
    //endregion


    //region Public Methods
    @VisibleForTesting
    fun isActivityAvailable (
        intent : Intent,
        packageManager: PackageManager
    ) : Boolean {
        // MATCH_DEFAULT_ONLY limits results to activities declaring CATEGORY_DEFAULT, which is
        // what startActivity resolves an implicit intent against.
        val activities =
            packageManager.queryIntentActivities ( intent , PackageManager.MATCH_DEFAULT_ONLY )
        if (activities.isNullOrEmpty())
            return false

        for (resolveInfo in activities) {
            val activityInfo = resolveInfo.activityInfo
            // One exported, enabled match is enough for true; unexported or disabled matches are
            // skipped.
            if ( activityInfo.exported && activityInfo.enabled ) {
                return true
            }
        }
        return false
    }

    @VisibleForTesting
    fun isTWASupported (
        packageManager: PackageManager
    ) : Boolean {
        var supported = false
        // The check runs inside ConsistencyUtil.safelyPerformOperation, and supported keeps its
        // false default unless the block assigns it.
        ConsistencyUtil.safelyPerformOperation(false) {
            val packageInfo = packageManager.getPackageInfo ( CHROME_PACKAGE_NAME , 0 )
            // Example: a versionName of "90.1.2" gives dotIndex 2 and the substring "90", so
            // supported is true when Chrome's application is enabled; a null versionName leaves
            // supported false.
            val dotIndex = packageInfo.versionName?.indexOf ( "." )
            if (dotIndex != null) {
                // major version is the part before the first dot
                val curVersion =
                    packageInfo.versionName?.substring(0, dotIndex).toSafeInt()
                supported =
                    curVersion >= SUPPORTS_TWA_CHROME_VERSION &&
                    packageInfo.applicationInfo?.enabled == true
            }
        }
        Log.debug ( "isTWASupported :: supported = $supported" )
        return supported
    }

    fun launchDefaultBrowser(uri: Uri, context: Context) {
        Log.debug ( "launchDefaultBrowser :: uri = $uri" )
        val intent=Intent(Intent.ACTION_VIEW,uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("source","discover_bar")
        // Availability is checked on a copy without the flag and extra, while the flagged intent
        // carrying the "source" extra is the one started.
        val checkIntent=Intent(Intent.ACTION_VIEW,uri)
        if(!isActivityAvailable(checkIntent,context.packageManager)){
            val errMessage = context.getString ( R.string.cannot_open_link_app_not_available )
            context.startActivity ( ErrorMessageActivity.getStartActivityIntent ( context , errMessage ) )
            return
        }
        context.startActivity(intent)
    }

    @AnyThread
    fun launchToolbarService(
        context: Context,
        intent: Intent,
        analyticsInteractor: AnalyticsInteractor
    ) {
        try {
            // Where Android restricts background service starts, startService throws
            // IllegalStateException; that failure is logged and reported as an analytics event.
            context.startService(intent)
        } catch (ise: IllegalStateException) {
            Log.error("launchToolbarService :: caught exception", ise)
            // The analytics call runs in a new Default-dispatcher scope, so this method returns
            // without waiting for it.
            CoroutineScope(Dispatchers.Default).launch {
                analyticsInteractor.logEvent(
                    context,
                    AnalyticsEvent("onIgniteAutoLaunchFailedStartNotAllowed")
                )
            }
        }
    }

    fun openUri (
        context: Context,
        launchSourceDataProvider: LaunchSourceDataProvider,
        useTrustedWebActivity : Boolean,
        uriToOpen : Uri
    ) {
        val dynamicLink = isDynamicLink(uriToOpen)
        // Short-circuit order means the Chrome lookup runs only when a Trusted Web Activity was
        // requested, and the launch source is recorded only on that path.
        if ( useTrustedWebActivity &&
                isTWASupported ( context.packageManager ) && !dynamicLink ) {
            launchSourceDataProvider.setLaunchSource("discover_bar")
            launchTrustedWebActivity ( uriToOpen , context )
        } else {
            launchDefaultBrowser ( uriToOpen, context )
        }
    }

    fun stopToolbarService(context: Context, toolbarServiceStarter: ToolbarServiceStarter) {
        // Stopping goes through startService with the intent that ToolbarServiceStarter supplies.
        val stopServiceIntent = toolbarServiceStarter.getStopServiceIntent(context)
        context.startService(stopServiceIntent)
    }
    //endregion
}
