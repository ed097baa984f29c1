package com.dallaza.firstapp.posseCommon

import android.content.pm.PackageInfo
import android.content.res.Configuration
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.events.EventUtils

interface CommonDevice {
    /**
     * Will update Ad Id and DoNotTrack based on Advertising Id
     */
    fun collectAdInfo()

    /**
     * Receives a CommonDevice besides being one, so an implementation can be initialized with
     * another instance.
     */
    fun init(eventUtils: EventUtils, device: CommonDevice)

    fun inUse(): Boolean

    /**
     * Listeners receive a List<String> on each change; the interface offers no way to remove one.
     */
    fun addChangeListener(deviceChangeListener: (List<String>) -> Unit)

    /**
     * config defaults to null, letting callers refresh without passing a Configuration.
     */
    fun refreshProperties(config: Configuration? = null)

    // region Computed Properties

    val packageName: String
    val appName: String
    val appVersionName: String
    val appVersionCode: Int
    val androidOsVersion: String
    val androidMajorVersion: Int

    /**
     * Nullable, unlike isAndroidGo, which must always produce a Boolean.
     */
    val androidGo: Boolean?
    val isAndroidGo: Boolean

    val isLaunchApplicable: Boolean

    val isLaunchApplicableValue: Boolean

    val isTosApplicable: Boolean

    val isTosApplicableValue: Boolean

    val isUrlTrackingEnabled: Boolean

    val deviceMake: String
    val deviceModel: String
    val osEdition: String
    val id: String
    val partner: String
    val simOperator: String
    val carrierName: String?

    val chromeVersion: String?

    val chromeMajorVersion: Int
    val samsungBrowserVersion: String?
    val cohort: Int?
    val contentLang: String
    val language: String?
    val supportedLanguages: List<String>
    val locale: String?
    val distributionSource: String
    val androidBuild: Int
    val timezone: String?
    val utcOffset: String
    val deviceSecure: Boolean?
    val dnt: Boolean?
    val isPluggedIn: Boolean
    val isCallIdle: Boolean
    val isNetworkMetered: Boolean
    val lightSchedule: Boolean?
    val isScreenOn: Boolean
    val isNightMode: Boolean
    val isKeyguardLocked: Boolean
    val isPowerSaveMode: Boolean
    val isNotPowerSaveMode: Boolean
    val isDozeMode: Boolean
    val isNotDozeMode: Boolean
    /**
     * Typed Any?, so callers must check the runtime type before use.
     */
    val overlayPermission: Any?
    val advertisingId: String?
    val hasLaunched: Boolean

    // endregion

    // region Private SharedPref fields

    var fcmToken: String?

    /**
     * Country code
     */
    var country: String?

    var firstRun: Boolean

    // endregion

    // region Methods

    /**
     * Get [PackageInfo] for [packageName]
     */
    fun lookupPackageInfo(packageName: String, flags: Int = 0): PackageInfo?

    /**
     * Serializes the given properties into a JSON object
     */
    fun toJson(vararg props: String): JsonObject

    /**
     * Takes the location source as a parameter instead of holding one.
     */
    fun adData(commonLocation: CommonLocation): JsonObject

    /**
     * To validate if it is pre-installed application on a device.
     */
    fun isPreInstalled(packageName: String): Boolean
}
