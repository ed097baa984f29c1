/*
 * Gathers device, locale, carrier, browser, power and ad-tracking facts for the app and serves
 * them through the CommonDevice getters. refreshProperties takes a snapshot into the preferences
 * store in one committed edit, and collectAdInfo adds the advertising ID and dnt later on a
 * background thread. Most getters only read those stored keys, so they return null or their
 * defaults until init has run. adData then reads those getters, the location JSON and the app
 * version into one JsonObject. The live checks (screen, keyguard, doze, power save, network,
 * charging, calls, night mode) query system services on every call and store nothing.
 */
package com.dallaza.firstapp

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.domain.distribution.DistributionSourceProviderImpl
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.findNumbInJsonList
import com.dallaza.firstapp.utils.ContentCategories
import com.dallaza.firstapp.utils.DefaultScope

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceDataProvider(
    private val context: Context,
    private val preferences: PossePreferences,
    darkThemePreferences: PossePreferences,
    private val posseConfigHolder: PosseConfigHolder,
    private val permissionUtil: PermissionUtil,
    private val distributionSourceProvider: DistributionSourceProviderImpl,

    ) : CommonDevice {
    /**
     * Coroutine scope that runs the advertising-ID lookup started by collectAdInfo.
     */
    private val scope = DefaultScope()
    /**
     * A new value is made for each instance, but it is stored as the unique ID only if none is
     * stored yet, so after the first refresh the stored ID stays the same. Until then getId
     * returns this instance's value.
     */
    private val randomId: String = UUID.randomUUID().toString()

    /**
     * Writes a fresh snapshot of device facts into preferences. It uses the given configuration,
     * or the resources' current one when it is null.
     */
    override fun refreshProperties(configuration: Configuration?) {

        val resourceConfiguration = configuration ?: context.resources.configuration
        // Read once here, because the getter queries posseConfigHolder on each call and the lookup
        // below would call it once for each locale.
        val supportedLanguages = supportedLanguages
        val languages = resourceConfiguration.locales
        // First device locale whose language is supported, otherwise the primary locale
        val systemLocale =
           (0 until languages.size())
                .map { languages.get(it) }
                .find {
                    supportedLanguages.contains(it.language)
                } ?: languages.get(0)
        val telephonyManager =
           context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // All puts below go into one edit and take effect only at commit() at the end of this
        // block.
        preferences.edit().apply {
            // putIfAbsent keeps the unique ID and cohort stable across refreshes and restarts, so
            // a device stays in the same cohort.
            putIfAbsent(UNIQUE_ID_KEY) { randomId }
            // Random cohort from 1 to 100 inclusive. isUrlTrackingEnabled passes it to the
            // collect_page_urls config.
            putIfAbsent(COHORT_KEY) { (1..100).random() }
            val kgm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            put(DEVICE_SECURE, kgm.isKeyguardSecure)
            put(CARRIER_NAME, telephonyManager.simOperatorName)
            val simOperator = telephonyManager.simOperator
            put(
                SIM_OPERATOR,
                if (simOperator.isNullOrBlank()) "000000" else simOperator
            )
            // lookupPackageInfo returns null when the browser is not installed, and an empty
            // string is stored in that case.
            val chromeInfo = lookupPackageInfo("com.android.chrome")
            put(CHROME_VERSION, chromeInfo?.versionName ?: "")
            val samsungInfo = lookupPackageInfo("com.sec.android.app.sbrowser")
            put(SAMSUNG_VERSION, samsungInfo?.versionName ?: "")
            put(TIMEZONE, TimeZone.getDefault().id)
            put(OVERLAY_KEY, permissionUtil.isOverlayPermAccepted())
            put(
                LOCALE_KEY,
                systemLocale.toString()
            )
            put(
                LANGUAGE_KEY,
                systemLocale.language
            )
            put(
                ANDROID_GO_KEY,
                isAndroidGo()
            )
            // True when at least one entry of the content_schedule config map is false. An empty
            // map gives false.
            put(
                LIGHT_SCHEDULE,
                posseConfigHolder.getMap(
                    CONTENT_SCHEDULE,
                    String::class.java,
                    Boolean::class.java
                ).values.contains(false)
            )
            // Copies the config value into preferences, so after a refresh isTosApplicable returns
            // this value.
            put(
                IS_TOS_APPLICABLE,
                isTosApplicableValue()
            )
            commit()
        }
    }


    /**
     * Returns right away, and the stored values change later. Code that reads advertisingId or dnt
     * right after this call can still see the old or missing values.
     */
    override fun collectAdInfo() {
        // This runs on Dispatchers.IO, off the main thread. Any failure below is only logged, and
        // the advertising ID and dnt already stored stay as they were.
        scope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                preferences.edit().apply {
                    put(AD_ID_KEY, adInfo.id)
                    put(DNT, adInfo.isLimitAdTrackingEnabled)
                    commit()
                }
                Log.debug("$TAG Finished collecting advertising info")
            } catch (ex: IOException) {
                Log.error("$TAG Unable to retrieve advertising ID", ex)
            } catch (ex: IllegalStateException) {
                Log.error("$TAG  Unable to retrieve advertising ID", ex)
            } catch (ex: GooglePlayServicesNotAvailableException) {
                Log.warn("$TAG  Unable to retrieve ad ID because Google Play N/A")
            } catch (ex: GooglePlayServicesRepairableException) {
                Log.warn("$TAG  Unable to retrieve ad ID because Google Play not repairable")
            }
        }
    }



    /**
     * Each bare name such as id, advertisingId or dnt calls this class's getter, so it reads the
     * stored snapshot and not live data. lat, lng and country are null when the location JSON
     * lacks them or holds JSON null.
     */
    override fun adData(commonLocation: CommonLocation) = JsonObject().apply {

        val locationJson = commonLocation.toJson(context)
        addProperty("uuID", id)
        addProperty("androidID", advertisingId)
        addProperty("androidAID", advertisingId)
        addProperty("language", language)
        addProperty("locale", locale)
        addProperty("lat", locationJson.get("lat")?.asDouble)
        addProperty("lng", locationJson.get("lng")?.asDouble)
        addProperty("country", locationJson.get("country")?.takeUnless { it.isJsonNull }?.asString)
        addProperty("city", "")
        addProperty("zip", "")
        addProperty("carrier", carrierName)
        addProperty("gender", Settings.Demographics.getGender()?.code ?: "")
        addProperty("locSource", "acme")
        addProperty("mpAppVersion", appVersionName)
        addProperty("appVersionCode", appVersionCode)
        addProperty("appBundle", context.packageName)
        addProperty("appDomain", context.packageName)
        addProperty("appVer", appVersionName)
        addProperty("dnt", dnt)
        addProperty("mnc_mcc", simOperator)
        // Derived from the stored dnt: false gives true, while true or missing (null) both give
        // false.
        addProperty("ifadtrk", dnt == false)
        // Reads the application context's configuration, not the one passed to refreshProperties.
        addProperty("darkMode", isNightMode())
        addProperty("ageGroup", Settings.Demographics.getAgeGroup()?.code ?: "")
        addProperty("preferredCategories", ContentCategories.getPreferredCategories()
            .joinToString(separator = ","))
    }

    /**
     * In use means interactive and unlocked, or in a call. From Android 12, isCallIdle is always
     * true, so only the screen condition counts.
     */
    override fun inUse(): Boolean {
        return (isScreenOn() && !isKeyguardLocked()) || !isCallIdle()
    }

    override fun getAppName() =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun getPackageName() =
        context.applicationInfo.packageName

    override fun getOsEdition() =
        if (isAndroidGo()) "Android Go" else "Standard"

    override fun getAndroidOsVersion() =
        Build.VERSION.RELEASE

    /**
     * For example "8.1.0" gives 8 and "14" gives 14. A release string that does not start with a
     * number gives 0.
     */
    override fun getAndroidMajorVersion() =
        androidOsVersion.split(".")[0].toIntOrNull() ?: 0

    override fun getAndroidBuild() = Build.VERSION.SDK_INT


    override fun getPartner() = "acme"
    override fun getSupportedLanguages(): List<String> =
        posseConfigHolder.getListOfStrings("supported_languages")
    override fun getAdvertisingId(): String? =
        preferences.get<String>(AD_ID_KEY)
    override fun getDnt(): Boolean? {
        return preferences.get<Boolean>(DNT)
    }
    override fun getDeviceMake(): String = Build.MANUFACTURER
    override fun getDeviceModel(): String = Build.MODEL
    /**
     * Fixed values that adData sends as mpAppVersion, appVer and appVersionCode.
     */
    override fun getAppVersionName(): String = "95.1.2314"
    override fun getAppVersionCode(): Int = 9512314

    override fun getCohort(): Int? =
        preferences.get<Int>(COHORT_KEY)

    /**
     * A blank stored ID is treated like a missing one and replaced by this instance's randomId.
     * That replacement is not saved.
     */
    override fun getId(): String {
            val storedUniqueId: String? = preferences.get<String>(UNIQUE_ID_KEY)
            val uniqueId = if (storedUniqueId.isNullOrBlank()) randomId else storedUniqueId
            return uniqueId
        }

    override fun getChromeVersion(): String? =
        preferences.get<String>(CHROME_VERSION)

    /**
     * For example "120.0.6099.43" gives 120. A missing or empty version gives 0.
     */
    override fun getChromeMajorVersion(): Int =
        chromeVersion?.split(".")?.get(0)?.toIntOrNull() ?: 0

    override fun getSamsungBrowserVersion() = preferences.get<String>(SAMSUNG_VERSION)
    override fun getDeviceSecure(): Boolean? =
        preferences.get<Boolean>(DEVICE_SECURE)
    override fun getCarrierName(): String? =
        preferences.get<String>(CARRIER_NAME)
    override fun getSimOperator(): String =
        preferences.get(SIM_OPERATOR, "000000")
    override fun getTimezone(): String? =
        preferences.get<String>(TIMEZONE)
    override fun getOverlayPermission() =
        preferences.get<Any>(OVERLAY_KEY)
    override fun getLocale() = preferences.get<String?>(LOCALE_KEY)
    override fun getLanguage() = preferences.get<String?>(LANGUAGE_KEY)

    /**
     * Uses the stored language only when it is non-blank and listed in supported_languages.
     * Otherwise it uses DEFAULT_LANGUAGE.
     */
    override fun getContentLang(): String = (language?.takeIf {
        it.isNotBlank() && this.supportedLanguages.contains(it)
    } ?: DEFAULT_LANGUAGE)

    override fun getAndroidGo() = preferences.get<Boolean?>(ANDROID_GO_KEY)
    override fun getLightSchedule(): Boolean? = preferences.get<Boolean?>(LIGHT_SCHEDULE)
    /**
     * SimpleDateFormat formats with its own default time zone, not the Calendar's UTC zone. The
     * result is therefore the device's current offset, such as "+0530" or "-0800".
     */
    override fun getUtcOffset(): String {
            val tz = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())
            val sdf = SimpleDateFormat("Z", Locale.US)
            return sdf.format(tz.time)
        }

    /**
     * A registered distribution value takes priority. If none is stored, the flavor partner from
     * distributionSourceProvider is used.
     */
    override fun getDistributionSource(): String {
            val prefs = distributionSourceProvider.preferences
            val distSource = distributionSourceProvider.flavorPartner
            return prefs.getString(REGISTERED_DISTRO_VALUE, distSource) ?: distSource
        }
    /**
     * Returns true until setFirstRun(false) has been stored, and getHasLaunched is its opposite.
     */
    override fun getFirstRun() = preferences.get<Boolean?>(FIRST_RUN) ?: true
    override fun setFirstRun(value: Boolean) {
        preferences.edit().put(FIRST_RUN, value).commit()
    }

    override fun getHasLaunched() = !firstRun
    override fun isLaunchApplicableValue() = posseConfigHolder.getBoolean(IS_LAUNCH_APPLICABLE)
    /**
     * A stored preference takes priority. The config value is used only when nothing is stored.
     */
    override fun isLaunchApplicable(): Boolean =
        preferences.get<Boolean?>(IS_LAUNCH_APPLICABLE) ?: isLaunchApplicableValue

    override fun isTosApplicableValue() = posseConfigHolder.getBoolean(IS_TOS_APPLICABLE)
    /**
     * refreshProperties writes the config value under this same key, so after a refresh the stored
     * and config values match.
     */
    override fun isTosApplicable(): Boolean =
        preferences.get<Boolean?>(IS_TOS_APPLICABLE) ?: isTosApplicableValue

    /**
     * Depends on getCohort, which is null before the first refresh.
     */
    override fun isUrlTrackingEnabled() =
            posseConfigHolder.getString("collect_page_urls")
                .findNumbInJsonList(cohort)

    override fun getFcmToken() = preferences.get<String>(FCM_TOKEN_KEY)
    override fun setFcmToken(value: String?) {
        preferences.edit().put(FCM_TOKEN_KEY, value).commit()
    }
    override fun getCountry() = preferences.get<String>(COUNTRY)
    override fun setCountry(value: String?) {
        preferences.edit().put(COUNTRY, value).commit()
    }

    override fun toJson(vararg props: String) = preferences.toJson(*props)

    override fun addChangeListener(deviceChangeListener: (List<String>) -> Unit) {
        preferences.addChangeListener(deviceChangeListener)
    }

    /**
     * Order matters: refreshProperties stores the ID, cohort, locale and other keys that later
     * getters read, and collectAdInfo then adds the ad ID in the background. The FCM token is
     * requested only when the device passed in has none. It is stored through that device's
     * setter, and a failed task leaves it null.
     */
    override fun init(eventUtils: EventUtils, device: CommonDevice) {
        Log.debug("$TAG Initializing ($osEdition)")

        refreshProperties()
        collectAdInfo()
        if (device.fcmToken == null) {
            Log.debug("$TAG  Collecting FCM token")
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    device.fcmToken = task.result
                }
            }
        }
    }

    /**
     * From Android 11 the low-RAM flag is used directly.
     */
    override fun isAndroidGo(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val activityManager =
               context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return activityManager.isLowRamDevice
        } else {
            // Before Android 11, look for the preinstalled lite apps of Android Go.
            return (isPreInstalled("com.google.android.apps.searchlite")
                    || isPreInstalled("com.google.android.apps.assistant")
                    || (isPreInstalled("com.google.android.gm.lite")
                    && isPreInstalled("com.google.android.apps.youtube.mango")))
        }
    }

    /**
     * Counts both system apps and system apps that were updated later. A package that is not
     * installed gives false.
     */
    override fun isPreInstalled(packageName: String): Boolean {
        val pi = lookupPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        if (pi != null) {
            val flags = pi.applicationInfo?.flags ?: 0
            val isSystem = flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)
            return (isSystem != 0)
        } else {
            return false
        }
    }

    /**
     * Returns null instead of throwing when the package is not installed.
     */
    override fun lookupPackageInfo(
        packageName: String,
        flags: Int
    ) =
        try {
            context.packageManager.getPackageInfo(
                packageName,
                flags
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    override fun isDozeMode(): Boolean {
        val powerManager =
           context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isDeviceIdleMode
    }

    override fun isNotDozeMode(): Boolean {
        return !isDozeMode()
    }

    override fun isKeyguardLocked(): Boolean {
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardLocked
    }

    override fun isPowerSaveMode(): Boolean {
        val powerManager =
           context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    override fun isNotPowerSaveMode(): Boolean {
        return !isPowerSaveMode()
    }

    override fun isNetworkMetered(): Boolean {
        val connectivityManager =
           context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.isActiveNetworkMetered
    }

    override fun isScreenOn(): Boolean {

        val powerManager =
           context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }

    /**
     * Registering a null receiver returns the last sticky battery broadcast without subscribing to
     * it. A missing intent or missing extra gives -1, which counts as not plugged in.
     */
    override fun isPluggedIn(): Boolean {

        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, ifilter)
        val chargePlug: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        return chargePlug == BatteryManager.BATTERY_PLUGGED_AC
                || chargePlug == BatteryManager.BATTERY_PLUGGED_USB
                || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS
    }

    /**
     * From Android 12 it returns true without reading the telephony call state.
     */
    override fun isCallIdle(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true
        val tm =
           context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.callState == TelephonyManager.CALL_STATE_IDLE
    }

    /**
     * Masks uiMode down to its night bits before comparing, because uiMode packs other mode bits
     * too.
     */
    override fun isNightMode(): Boolean {
        val currentNightMode = context.applicationContext.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Most of these are preference keys. CONTENT_SCHEDULE is only a config key, and
     * IS_LAUNCH_APPLICABLE and IS_TOS_APPLICABLE are used both as config keys and as preference
     * keys.
     */
    public companion object {
        const val TAG = "[DEVICE]"
        const val FIRST_RUN = "first_run"
        private const val ANDROID_GO_KEY = "android_go"
        private const val COUNTRY = "country"
        private const val IS_LAUNCH_APPLICABLE = "is_launch_applicable"
        private const val IS_TOS_APPLICABLE = "is_tos_applicable"
        private const val AD_ID_KEY = "advertising_id"
        private const val DNT = "dnt"
        private const val UNIQUE_ID_KEY = "unique_id"
        private const val COHORT_KEY = "cohort"
        private const val DEVICE_SECURE = "device_secure"
        private const val CARRIER_NAME = "carrier_name"
        private const val SIM_OPERATOR = "sim_operator"
        private const val CHROME_VERSION = "chrome_version"
        private const val SAMSUNG_VERSION = "samsung_version"
        private const val TIMEZONE = "timezone"
        private const val OVERLAY_KEY = "overlay"
        private const val LOCALE_KEY = "locale"
        private const val LANGUAGE_KEY = "language"
        private const val LIGHT_SCHEDULE = "light_schedule"
        private const val CONTENT_SCHEDULE = "content_schedule"
        private const val FCM_TOKEN_KEY = "fcm_token"
        /**
         * Key read from distributionSourceProvider's own preferences, not from this class's store.
         */
        private const val REGISTERED_DISTRO_VALUE = "registered_distro_value"
        private const val DEFAULT_LANGUAGE = "en"
    }
}
