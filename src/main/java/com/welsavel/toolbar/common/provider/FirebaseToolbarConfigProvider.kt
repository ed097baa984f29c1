/*
 * Loads the toolbar configuration from Firebase Remote Config and hands it out through LiveData
 * and one optional listener. initialize() runs three async steps in a chain: it applies the
 * settings, then loads the XML defaults, then parses the current values and posts to
 * initializationLiveData. fetchConfig() later runs fetchAndActivate(), reparses if that succeeds,
 * and posts to configProviderLiveData. initialize() must run before fetchConfig() because
 * remoteConfig is only assigned there. Parse failures are stored rather than thrown, and
 * getToolbarConfig() throws until one parse has succeeded.
 */
package com.welsavel.toolbar.common.provider

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsavel.toolbar.R
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dallaza.firstapp.posseCommon.Log

internal class FirebaseToolbarConfigProvider(
    private val context: Context,
    private val toolbarConfigProviderHelper: ToolbarConfigProviderHelper,
    private val configProviderLiveData: MutableLiveData<ToolbarConfigProvider>,
    private val initializationLiveData: MutableLiveData<ToolbarConfigProvider>
) : ToolbarConfigProvider {
    companion object {
        @VisibleForTesting
        const val DISCOVER_BAR_CONFIG = "discoverbarConfig"
        const val COLOR_SETS = "discoverbarColorSets"
        const val THEME_SETS = "discoverbarThemeSets"

        const val DO_NOT_FETCH_REMOTE = false
    }

    /**
     * Blocks a second initialize() while the chain is still running; it is cleared only in the
     * defaults-completion listener, so a chain that never completes leaves it set.
     */
    private var initializing = false

    private var onToolbarConfigAvailableListener: ToolbarConfigAvailableListener? = null
    private var activeFetchConfigTask: Task<Boolean>? = null
    private var activeSetConfigSettingsTask: Task<Void>? = null
    /**
     * Stays 60 until initialize() copies the fetch timeout out of the built settings.
     */
    private var timeoutInSeconds: Long = 60
    private var activeSetDefaultsTask: Task<Void>? = null

    private var config: ToolbarConfigModel? = null
    private var configParseException: Exception? = null

    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Second step of the initialize() chain; it does not check isSuccessful, so the defaults load
     * even if applying the settings failed.
     */
    private val activeSetConfigSettingsTaskListener: OnCompleteListener<Void> =
        OnCompleteListener<Void> {
            activeSetDefaultsTask = remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            activeSetDefaultsTask?.addOnCompleteListener(activeSetDefaultsTaskListener)
            activeSetConfigSettingsTask = null
        }

    /**
     * Final step of the chain; it parses even if setDefaultsAsync failed, so the parsed values may
     * come from whatever Remote Config already holds.
     */
    private val activeSetDefaultsTaskListener: OnCompleteListener<Void> = OnCompleteListener<Void> {
        parse()
        initializing = false
        initializationLiveData.postValue(this@FirebaseToolbarConfigProvider)
        onToolbarConfigAvailableListener?.onConfigAvailable()
        activeSetDefaultsTask = null
    }

    /**
     * A failed parse keeps any earlier config and only records the exception, so callers can keep
     * reading the last good model; a success clears the recorded exception.
     */
    private fun parse() {
        try {
            val discoverBarConfig = remoteConfig.getString(DISCOVER_BAR_CONFIG)
            val colorSets = remoteConfig.getString(COLOR_SETS)
            val themeSets = remoteConfig.getString(THEME_SETS)
            val experimentId = remoteConfig.getString("fb_experiment")
            val variantId = remoteConfig.getString("fb_variant")
            config = toolbarConfigProviderHelper.parseConfig(
                context, discoverBarConfig, colorSets, themeSets, experimentId, variantId
            )
            configParseException = null
            Log.debug("onComplete :: parsed toolbar config")
        } catch (e: Exception) {
            Log.error("onComplete :: parse failed")
            configParseException = e
        }
    }

    override fun getConfigProviderLiveData(): LiveData<ToolbarConfigProvider> =
        configProviderLiveData

    override fun getInitializationLiveData(): LiveData<ToolbarConfigProvider> =
        initializationLiveData

    override fun getParseException(): Exception? = configParseException

    override fun getTimeoutSeconds(): Long = timeoutInSeconds

    @WorkerThread
    override fun fetchConfig() {
        // A second call replaces activeFetchConfigTask, so only the newest fetch's completion is
        // acted on by the listener below.
        activeFetchConfigTask = remoteConfig.fetchAndActivate()
        activeFetchConfigTask?.addOnCompleteListener(activeFetchConfigTaskListener)
    }

    override fun getToolbarConfig(): ToolbarConfigModel =
        this.config ?: run {
            throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
        }


    override fun isInitialized(): Boolean {
        return this.config != null
    }

    private val activeFetchConfigTaskListener: OnCompleteListener<Boolean> =
        OnCompleteListener<Boolean> {
            // Ignore completions of tasks that are no longer the active fetch
            if (it == activeFetchConfigTask) {
                // A failed fetch skips parsing but still notifies below, so observers are handed
                // the previously parsed config.
                if (it.isSuccessful) {
                    parse()
                }
                activeFetchConfigTask = null
                notifyConfigFetched()
            }
        }

    private fun notifyConfigFetched() {
        configProviderLiveData.postValue(this)
        onToolbarConfigAvailableListener?.onConfigAvailable()
    }

    @WorkerThread
    override fun initialize() = if (initializing) {
        Log.debug("initialize :: already initializing - do nothing")
    } else {
        initializing = true
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(
                context.resources.getInteger(R.integer.remote_config_min_fetch_interval_seconds).toLong()
            )
            .build()
        // Only the minimum fetch interval is set on the builder, so this reads the builder's
        // default fetch timeout.
        timeoutInSeconds = settings.fetchTimeoutInSeconds
        activeSetConfigSettingsTask = remoteConfig.setConfigSettingsAsync(settings)
        activeSetConfigSettingsTask?.addOnCompleteListener(activeSetConfigSettingsTaskListener)
        // Both branches evaluate to Unit, which keeps the expression-bodied override returning
        // Unit.
        Unit
    }

    override fun removeOnToolbarConfigAvailableListener() {
        this.onToolbarConfigAvailableListener = null
    }

    override fun setOnToolbarConfigAvailableListener(listener: ToolbarConfigAvailableListener) {
        this.onToolbarConfigAvailableListener = listener
    }
}
