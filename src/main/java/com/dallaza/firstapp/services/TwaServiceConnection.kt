/*
 * Opens a URL as a trusted web activity through a browser's Custom Tabs service, and uses a
 * TwaFallbackStrategy when that isn't possible. The provider and launch mode are picked once, at
 * construction. If a session already exists, launch uses it at once. If not, launch stores two
 * callbacks and binds the service. On connection, a session is created on the main dispatcher, the
 * matching callback runs, and both callbacks are cleared. close unbinds only if the bind
 * succeeded, and a disconnect drops the session so the next launch binds again.
 */
package com.dallaza.firstapp.services

import android.content.ComponentName
import android.content.Context

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.Token
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.ContextCompat

import com.google.androidbrowserhelper.trusted.ChromeLegacyUtils
import com.google.androidbrowserhelper.trusted.FocusActivity
import com.google.androidbrowserhelper.trusted.SharedPreferencesTokenStore
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.DefaultScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExcludeFromJacocoGeneratedReport
class TwaServiceConnection(
    private val context: Context,
    var clientCallback: CustomTabsCallback? = null,
    private val eventUtils: EventUtils,
    private var fallbackStrategy: TwaFallbackStrategy = CctFallbackStrategy(eventUtils),
) : CustomTabsServiceConnection() {
    companion object {
        private const val DEFAULT_SESSION_ID = 96375
    }

    /**
     * Holds the result of bindCustomTabsService, so close calls unbindService only after a
     * successful bind.
     */
    private var bound: Boolean = false
    private var tokenStore = SharedPreferencesTokenStore(context)
    private var action = TwaProviderPicker.pickProvider(context.packageManager)
    private val providerPackage = action.provider
    private val launchMode = action.launchMode
    private var scope = DefaultScope()

    internal var session: CustomTabsSession? = null

    /**
     * Pending callbacks for a launch waiting on the service connection; set by
     * registerSessionCallbacks and cleared once the connection has run one of them.
     */
    internal var onNewSession: (() -> Unit?)? = null

    internal var onNullSession: (() -> Unit?)? = null

    private fun launchTwa(builder: TrustedWebActivityIntentBuilder) {
        // Requires a non-null session; launch calls this only when session is set, either directly
        // or from the connection callback after newSession returned a session.
        val intent = session!!.let { session ->
            val intent = builder.build(session)
            intent.intent
        }
        FocusActivity.addToIntent(intent, context)
        ContextCompat.startActivity(context, intent, null)
        // Stores a token for the provider after the activity is started; providerPackage must be
        // non-null here.
        tokenStore.store(Token.create(providerPackage!!, context.packageManager))
    }

    private fun registerSessionCallbacks(
        onNewSession: () -> Unit?,
        onNullSession: () -> Unit?,
    ) {
        this.onNewSession = onNewSession
        this.onNullSession = onNullSession
    }

    internal fun unregisterSessionCallbacks() {
        onNewSession = null
        onNullSession = null
    }

    private fun warmupClient(client: CustomTabsClient) {
        val packageManager = context.packageManager
        val pkg = providerPackage
        // Only supported Chrome packages below the required version get warmed up
        val needsWarmup = !ChromeLegacyUtils.supportsLaunchWithoutWarmup(packageManager, pkg)
        if (needsWarmup) {
            client.warmup(0L)
        }
    }

    fun close() {
        Log.debug("[TWA] service closed")
        if (bound) {
            context.unbindService(this)
            bound = false
        }
    }

    fun getProviderPackage() = providerPackage

    /**
     * onComplete receives true when a TWA was started and false when the fallback ran. A second
     * launch made before the connection arrives replaces the earlier launch's stored callbacks.
     */
    fun launch(
        builder: TrustedWebActivityIntentBuilder,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        val onSessionCallback = {
            launchTwa(builder)
            onComplete?.invoke(true)
        }
        val onNullSessionCallback = {
            fallbackStrategy.launch(context, builder, providerPackage)
            onComplete?.invoke(false)
        }
        // Any launch mode other than a trusted web activity goes straight to the fallback
        if (launchMode != 0) {
            onNullSessionCallback()
        } else {
            if (session != null) {
                onSessionCallback()
            } else {
                registerSessionCallbacks(onSessionCallback, onNullSessionCallback)
                bindCustomTabsService()
            }
        }
    }

    private fun bindCustomTabsService() {
        // If binding returns false, bound stays false and neither stored callback runs, so
        // onComplete is not called for that launch.
        bound = CustomTabsClient.bindCustomTabsService(context, providerPackage, this)
    }

    override fun onCustomTabsServiceConnected(
        componentName: ComponentName,
        client: CustomTabsClient,
    ) {
        Log.debug("[TWA] service connected thread=${Thread.currentThread().name}")
        warmupClient(client)
        // Session creation and the stored callbacks run on the main dispatcher. Clearing the
        // callbacks afterwards keeps a later reconnect from replaying them.
        scope.launch {
            withContext(Dispatchers.Main) {
                possibilityNewSession(client)
                // newSession can return null, and in that case the fallback callback runs instead
                // of the TWA launch.
                if (session != null) {
                    onNewSession?.invoke()
                } else {
                    onNullSession?.invoke()
                }
                unregisterSessionCallbacks()
            }
        }
    }

    private fun possibilityNewSession(client: CustomTabsClient) {
        this@TwaServiceConnection.session =
            client.newSession(
                clientCallback,
                DEFAULT_SESSION_ID,
            )
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        Log.debug("[TWA] service disconnected")
        // Dropping the session means the next launch binds again instead of reusing a session from
        // the lost connection.
        session = null
    }
}
