/*
 * Holds toolbar settings read from JSON with Gson. SerializedName maps JSON keys onto fields, for
 * example splashScreenTimeMillis onto splashScreenTime, and Expose marks the fields that an
 * expose-filtering Gson would include. Several fields have private setters, while
 * fbExperiment/fbVariant and timeToSuppressAfterSwipe change through explicit setter methods. The
 * helper methods turn nullable fields into plain booleans, and validate decides whether any button
 * can be shown.
 */
package com.welsavel.toolbar.common.model.config

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfig
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonSlotConfig
import com.welsavel.toolbar.common.model.config.notificationButtons.CustomizeButtonConfig
import com.welsavel.toolbar.common.model.config.notificationButtons.ServiceButtonConfig
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.model.config.styling.Styling
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.Log
import java.util.Locale

class ToolbarConfig {
    @Expose
    @SerializedName("splashScreenTimeMillis")
    var splashScreenTime: Long? = null

    @Expose
    @SerializedName("useTrustedWebActivity")
    val isUseTrustedWebActivity = false

    @SerializedName("buttonSlotsConfiguration")
    val buttonSlotsConfigs: Map<String, ButtonSlotConfig>? = null

    @SerializedName("customButtons")
    var customButtons: List<ButtonConfig>? = null
        private set

    @Expose
    @SerializedName("buttons")
    var buttons: List<ButtonConfig>? = null
        private set

    @SerializedName("lockedButtonIds")
    val lockedButtonIds: List<Int>? = null

    @Expose
    @SerializedName("passGeoLocationOnButtonClicks")
    val isPassGeoLocationOnButtonClicks: Boolean = false

    /**
     * This field is nullable, so shouldHideNotificationOnLockedScreen compares it with true; a
     * null or false value means the notification is shown.
     */
    @Expose
    @SerializedName("dontShowNotificationOnLockScreen")
    private val dontShowNotificationOnLockScreen: Boolean? = false

    val serviceBtn: ServiceButtonConfig? = null
    val customizeBtn: CustomizeButtonConfig? = null
    val menuButtons: List<MenuButton>? = null

    var contentConfig: ContentConfig? = null
        private set
    var styling: Styling? = null
        private set
    val customizeScreen: CustomizeScreenConfig? = null

    var fallbackLocale: Locale? = null
        private set

    /**
     * Both flags must hold: a styling object that is enabled but not valid, or valid but disabled,
     * gives false, and so does a missing one.
     */
    fun hasStyling(): Boolean {
        return styling?.let {
            it.enable && it.isValid
        } ?: false
    }

    /**
     * A null list and an empty list both count as disabled. isHomeEnabled below mirrors this
     * result rather than reading a field of its own.
     */
    fun isCustomizationEnabled(): Boolean {
        return !customButtons.isNullOrEmpty()
    }

    val isHomeEnabled: Boolean
        get() = isCustomizationEnabled()

    /**
     * Carries no serialization annotations and starts at 0; the value comes only through
     * setTimeToSuppressAfterSwipe.
     */
    private var timeToSuppressAfterSwipe: Long = 0

    // Global minimum buttons count
    val minButtonsCount = 6

    // Global maximum buttons count
    val maxButtonsCount = 18

    // UTM parameters
    @Expose
    @SerializedName("utm_source")
    var utmSource: String? = null
        private set

    @Expose
    @SerializedName("utm_medium")
    var utmMedium: String? = null
        private set

    @Expose
    @SerializedName("utm_campaign")
    var utmCampaign: String? = null
        private set
    var appStyling: AppStyling? = null

    val hideAppBar = false

    var fbExperiment: String? = null
        private set

    var fbVariant: String? = null
        private set

    /**
     * Both values are replaced together, so passing null for one clears it even when the other is
     * set.
     */
    fun setFbExperiment(fbExperiment: String?, fbVariant: String?) {
        this.fbExperiment = fbExperiment
        this.fbVariant = fbVariant
    }

    fun shouldHideNotificationOnLockedScreen(): Boolean {
        return dontShowNotificationOnLockScreen == true
    }

    fun getTimeToSuppressAfterSwipe(): Long {
        return timeToSuppressAfterSwipe
    }

    fun setTimeToSuppressAfterSwipe(timeToSuppressAfterSwipe: Long) {
        this.timeToSuppressAfterSwipe = timeToSuppressAfterSwipe
    }

    /**
     * Returns false when buttons is null. Otherwise each button is checked with fallbackLocale,
     * which may be null. For example, with 4 buttons of which none pass, it logs an error and
     * returns false; with 1 passing, it returns true.
     */
    fun validate(): Boolean {
        val btns = buttons ?: return false
        val validButtonsCount = btns.filter {
            it.isValid(fallbackLocale)
        }.count()
        if (validButtonsCount == 0) {
            Log.error("isValid :: toolbar config is not valid, no buttons to show")
            return false
        }
        Log.debug("isValid :: toolbar config is valid")
        return true
    }
}
