/*
 * Contract for the device and app properties the rest of the app reads: package and OS details,
 * browser versions, language and locale, power, screen and call state, advertising identifiers,
 * and a few stored values. Its two default methods only fill in an argument: refreshProperties()
 * passes a null Configuration and lookupPackageInfo(name) passes flags 0. toJson serializes the
 * named properties, and adData builds a JSON object from a CommonLocation.
 */
package com.dallaza.firstapp.posseCommon;

import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import androidx.annotation.Nullable;
import com.google.gson.JsonObject;
import com.dallaza.firstapp.posseCommon.events.EventUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callers read these members both as properties and as getters; a Java interface takes both forms.
public interface CommonDevice {
    /**
     * Will update Ad Id and DoNotTrack based on Advertising Id
     */
    void collectAdInfo();

    void init(EventUtils eventUtils, CommonDevice device);

    boolean inUse();

    /**
     * Function1 with a Unit result is the Java view of a Kotlin (List<String>) -> Unit, so Kotlin
     * callers can pass a plain lambda.
     */
    void addChangeListener(Function1<List<String>, Unit> deviceChangeListener);

    void refreshProperties(@Nullable Configuration config);

    /**
     * For callers with no new Configuration; the parameter's annotation allows the null.
     */
    default void refreshProperties() {
        refreshProperties(null);
    }

    // region Computed Properties

    String getPackageName();
    String getAppName();
    String getAppVersionName();
    int getAppVersionCode();
    String getAndroidOsVersion();
    int getAndroidMajorVersion();

    /**
     * The nullable Boolean can report an unknown value; the primitive form beside it cannot.
     */
    @Nullable Boolean getAndroidGo();
    boolean isAndroidGo();

    boolean isLaunchApplicable();

    boolean isLaunchApplicableValue();

    boolean isTosApplicable();

    boolean isTosApplicableValue();

    boolean isUrlTrackingEnabled();

    String getDeviceMake();
    String getDeviceModel();
    String getOsEdition();
    String getId();
    String getPartner();
    String getSimOperator();
    @Nullable String getCarrierName();

    @Nullable String getChromeVersion();

    int getChromeMajorVersion();
    @Nullable String getSamsungBrowserVersion();
    @Nullable Integer getCohort();
    String getContentLang();
    @Nullable String getLanguage();
    List<String> getSupportedLanguages();
    @Nullable String getLocale();
    String getDistributionSource();
    int getAndroidBuild();
    @Nullable String getTimezone();
    String getUtcOffset();
    @Nullable Boolean getDeviceSecure();
    @Nullable Boolean getDnt();
    boolean isPluggedIn();
    boolean isCallIdle();
    boolean isNetworkMetered();
    @Nullable Boolean getLightSchedule();
    boolean isScreenOn();
    boolean isNightMode();
    boolean isKeyguardLocked();
    boolean isPowerSaveMode();
    boolean isNotPowerSaveMode();
    boolean isDozeMode();
    boolean isNotDozeMode();
    @Nullable Object getOverlayPermission();
    @Nullable String getAdvertisingId();
    boolean getHasLaunched();

    // endregion

    // region Private SharedPref fields

    @Nullable String getFcmToken();
    /**
     * One of only three setters, with setCountry and setFirstRun; every other member is read-only
     * through this interface.
     */
    void setFcmToken(@Nullable String fcmToken);

    /**
     * Country code
     */
    @Nullable String getCountry();
    void setCountry(@Nullable String country);

    boolean getFirstRun();
    void setFirstRun(boolean firstRun);

    // endregion

    // region Methods

    /**
     * Get [PackageInfo] for [packageName]
     */
    @Nullable PackageInfo lookupPackageInfo(String packageName, int flags);

    /**
     * Flags 0 is the plain lookup, with no optional PackageInfo sections asked for.
     */
    default @Nullable PackageInfo lookupPackageInfo(String packageName) {
        return lookupPackageInfo(packageName, 0);
    }

    /**
     * Serializes the given properties into a JSON object
     */
    JsonObject toJson(String... props);

    JsonObject adData(CommonLocation commonLocation);

    /**
     * To validate if it is pre-installed application on a device.
     */
    boolean isPreInstalled(String packageName);
}
