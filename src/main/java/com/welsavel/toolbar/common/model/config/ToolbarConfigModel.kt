/*
 * Holds toolbar settings read from JSON through Gson's SerializedName and Expose annotations, such
 * as buttons, slot layout, styling, lock-screen and UTM values. Nearly all setters are private, so
 * outside code can change only the Facebook experiment pair, appStyling, splashScreenTime and
 * timeToSuppressAfterSwipe after the object is filled. Derived flags such as
 * isCustomizationEnabled and hasStyling read the stored fields on each call rather than caching
 * them. validate is the gate that decides whether the loaded config has at least one button worth
 * showing.
 */
package com.welsavel.toolbar.common.model.config

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonSlotConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.CustomizeButtonConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ServiceButtonConfigModel
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.model.config.styling.Styling
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.Log
import java.util.Locale

class ToolbarConfigModel {

    val minButtonsCount: Int = 6
    val maxButtonsCount: Int = 18

    @SerializedName("splashScreenTimeMillis")
    @Expose
    var splashScreenTime: Long? = null

    var menuButtons: List<MenuButtonModel>? = null
        private set

    @Expose
    @SerializedName("buttons")
    var buttons: List<ButtonConfigModel>? = null
        private set

    var contentConfig: ContentConfig? = null
        private set

    @SerializedName("lockedButtonIds")
    var lockedButtonIds: List<Int>? = null
        private set

    @SerializedName("customButtons")
    var customButtons: List<ButtonConfigModel>? = null
        private set

    @SerializedName("buttonSlotsConfiguration")
    var buttonSlotsConfigs: Map<String, ButtonSlotConfigModel>? = null
        private set

    var customizeBtn: CustomizeButtonConfigModel? = null
        private set

    var serviceBtn: ServiceButtonConfigModel? = null
        private set

    @Expose
    @SerializedName("passGeoLocationOnButtonClicks")
    var isPassGeoLocationOnButtonClicks: Boolean = false
        private set

    var fallbackLocale: Locale? = null
        private set

    /**
     * Customization counts as enabled only when customButtons is non-null and holds at least one
     * entry; isHomeEnabled mirrors this flag exactly.
     */
    val isCustomizationEnabled: Boolean get() = !customButtons.isNullOrEmpty()
    val isHomeEnabled: Boolean get() = isCustomizationEnabled

    var customizeScreen: CustomizeScreenConfig? = null
        private set

    var aboutUsScreen: AboutUsScreenConfig? = null
        private set

    var fbExperiment: String? = null
        private set
    var fbVariant: String? = null
        private set

    /**
     * Both values are replaced together in one call, so passing null for either clears it.
     */
    fun setFbExperiment(fbExperiment: String?, fbVariant: String?) {
        this.fbExperiment = fbExperiment
        this.fbVariant = fbVariant
    }

    var styling: Styling? = null
        private set
    /**
     * Returns true only when styling is present, its enable flag is set and isValid passes; a null
     * styling yields false.
     */
    fun hasStyling(): Boolean = styling?.let {
        it.enable && it.isValid()
    } ?: false

    var appStyling: AppStyling? = null

    @SerializedName("dontShowNotificationOnLockScreen")
    @Expose
    private var dontShowNotificationOnLockScreen: Boolean? = false

    fun shouldHideNotificationOnLockedScreen(): Boolean = dontShowNotificationOnLockScreen ?: false

    var hideAppBar: Boolean = false
        private set

    @SerializedName("useTrustedWebActivity")
    @Expose
    var isUseTrustedWebActivity: Boolean = false
        private set


    @SerializedName("utm_source")
    @Expose
    var utmSource: String? = null
        private set

    @SerializedName("utm_medium")
    @Expose
    var utmMedium: String? = null
        private set

    @SerializedName("utm_campaign")
    @Expose
    var utmCampaign: String? = null
        private set

    var timeToSuppressAfterSwipe: Long = 0

    fun validate(): Boolean {
        // Copied to a local val so the null check smart-casts, which a mutable property does not
        // allow.
        val buttons = buttons
        if (buttons == null) return false

        // Each button is checked with fallbackLocale; the filtered list is only counted and never
        // stored, so buttons keeps any invalid entries.
        val validButtons = buttons.mapNotNull { button ->
            button.takeIf { it.isValid(fallbackLocale) }
        }
        // For example, three buttons with one valid pass, while an empty or all-invalid list
        // fails.
        if (validButtons.isEmpty()) {
            Log.error("isValid :: toolbar config is not valid, no buttons to show")
            return false

        }
        Log.debug("isValid :: toolbar config is valid")
        return true
    }
}
