/*
 * Records each analytics event twice. It saves the event as a JSON record in a KinesisRecorder,
 * which a WorkManager job uploads, and it logs a Firebase Analytics event built from the same
 * detail. logEvent and sendKinesisEvent build the event envelope, save it, schedule the upload and
 * then reduce the detail into a Firebase Bundle; logNavigation feeds logEvent. The recorder and
 * its credentials provider are created once, on first use of the object, from Firebase Remote
 * Config values and the device id. KinesisWorker drains the saved records and asks WorkManager to
 * retry when the upload fails.
 */
package com.dallaza.firstapp

import android.content.Context
import android.net.UrlQuerySanitizer
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import com.amazonaws.util.StringUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.dallaza.firstapp.auth.AuthProvider
import com.dallaza.firstapp.auth.KinesisAuthProvider
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.mpPlainString
import com.dallaza.firstapp.posseCommon.Log as Logger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object EventUtils {
    /**
     * Resolved on each access, so the object keeps no Context reference of its own.
     */
    private val context: Context
        get() = PosseApplication.applicationContext()

    /**
     * Lets this object fetch CommonDevice from Hilt's singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeviceEntryPoint {
        fun device(): CommonDevice
    }

    /**
     * The app's device data, which every event carries.
     */
    private val device: CommonDevice
        get() = EntryPointAccessors.fromApplication(context, DeviceEntryPoint::class.java).device()

    /**
     * Unlike logEvent, this puts mid and partner at the top level of the event, adds no ver to the
     * detail and never strips the device-state fields.
     */
    @JvmStatic
    fun sendKinesisEvent(name: String, detail: JsonObject, mid: String?) {
        val event = JsonObject()
        val eventId = UUID.randomUUID().toString()
        event.addProperty("id", eventId)
        event.addProperty("name", name)
        detail.addProperty("doze_mode", device.isDozeMode)
        detail.addProperty("network_metered", device.isNetworkMetered)
        event.add("detail", detail)
        event.addProperty("mid", mid)
        event.addProperty("partner", device.partner)
        event.addProperty("uid", device.id)
        event.addProperty("timestamp", Date().time)

        // Serialized before buildFirebaseBundle runs, because that call removes keys from detail,
        // which the event still references.
        kinesisRecorder.saveRecord(
                event.toString().toByteArray(StringUtils.UTF8),
                FirebaseRemoteConfig.getInstance().getString("aws_kinesis_stream")
        )
        scheduleKinesisSubmit()

        val firebaseBundle = buildFirebaseBundle(name, detail, eventId)
        FirebaseAnalytics.getInstance(context).logEvent(name, firebaseBundle)
    }

    /**
     * Enqueues one upload that waits for a network connection. With ExistingWorkPolicy.KEEP, a
     * request made while another with the same name is pending is dropped, so a burst of events
     * shares a single upload.
     */
    @JvmStatic
    fun scheduleKinesisSubmit() {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val request = OneTimeWorkRequest.Builder(KinesisWorker::class.java)
                .setConstraints(constraints)
                .addTag("kinesis:submitRecords")
                .build()

        WorkManager
                .getInstance()
                .enqueueUniqueWork("kinesis:submitRecords", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Drops the query string from both URLs, so "/page?utm_source=x" becomes "/page", and a URL
     * without '?' stays whole. Navigation is a no-detail event with no url key, so its Firebase
     * bundle carries only the id.
     */
    @JvmStatic
    fun logNavigation(fromType: String, fromUrl: String, toType: String, toUrl: String) {
        val navigation = JsonObject()
        val from = JsonObject()
        val to = JsonObject()

        from.addProperty("type", fromType)
        from.addProperty("url", fromUrl.substringBefore("?"))
        to.addProperty("type", toType)
        to.addProperty("url", toUrl.substringBefore("?"))
        navigation.add("from", from)
        navigation.add("to", to)

        logEvent("navigation", navigation)
    }

    /**
     * Turns an event detail into a Firebase Bundle and mutates payload along the way, so callers
     * must serialize the payload first. Example: a payload with url "/a?utm_source=x", mid "m1"
     * and ver yields a bundle with id, utm_source=x and mid=m1, and payload loses url, mid and
     * ver.
     */
    private fun buildFirebaseBundle(eventName: String, payload: JsonObject, eventId: String?): Bundle {

        val allowedValues = listOf("url", "mid", "mpid", "platform", "ver", "partner", "doze_mode", "network_metered")

        // Keys removed from the details without being copied into the bundle
        val postRemainingArray = listOf("url", "ver", "partner", "doze_mode", "network_metered")

        val bundle = Bundle()

        // Set our uuid event id
        bundle.putString("id", eventId)

        // Extract utm params out of the Url
        if (payload.get("url")?.toString() != null) {
            // A string value is taken without the quotes of its JSON text.
            val url = payload.get("url").mpPlainString()
            extractUtmParameters(bundle, url)
        }

        // Firebase limit on string value length
        val firebaseValueMaxLength = 100

        // Of the allowed keys, only mid, mpid and platform are copied. The others are removed from
        // payload without copying, and copied keys are removed after they are put in the bundle.
        allowedValues.forEach { key ->
            // Add all values if present
            if (payload.get(key)?.toString() != null) {
                if (!postRemainingArray.contains(key)) {
                    val value = payload.get(key)?.mpPlainString() ?: return@forEach
                    bundle.putString(key, value)
                }

                // Delete the value from the details so it is not repeated in the detail string
                payload.remove(key)
            }
        }

        // only reflect back the first 88 characters of the title
        if (payload.has("title") && payload.get("title")!!.toString().length > 88) {
            // The length check and the cut both work on the JSON text, so index 1 skips a string's
            // opening quote before 88 characters are kept.
            val lessTitle = payload.get("title")!!.toString()
            val newPayload = lessTitle.substring(1, 88 + 1)
            payload.addProperty("title", newPayload)
        }

        // Handle device receive events
        if (listOf("msg_received", "msg_ignored", "url_activity").contains(eventName)) {
            // Push Id
            payload.getAsJsonObject("message")?.getAsJsonObject("data")?.get("mid")?.mpPlainString()?.let {
                // Runs after the allowed-key copy, so the message's mid replaces any mid already
                // in the bundle.
                bundle.putString("mid", it)
            }

            // Message type
            payload.getAsJsonObject("message")?.getAsJsonObject("data")?.get("type")?.mpPlainString()?.let {
                bundle.putString("type", it)
            }

            // UTM values found here overwrite same-named ones taken from the detail's url.
            payload.getAsJsonObject("message")?.getAsJsonObject("data")?.get("url")?.let {
                // Extract utm params out of the Url
                val url = it.mpPlainString()
                extractUtmParameters(bundle, url)
            }
            // remove message
            payload.remove("message")
        }

        // These events send no detail string, although every earlier step still runs for them.
        val noDetailEvents = listOf("device_update", "token_received", "navigation", "url_activity")
        if (!noDetailEvents.contains(eventName)) {
            // send details back and warn when they exceed the limit
            val details = payload.toString()
            bundle.putString("detail", details)
            // Exceeding the limit only writes a log line; the full string stays in the bundle.
            if (payload.toString().length > firebaseValueMaxLength) {
                Logger.info("Firebase event detail string exceeds $firebaseValueMaxLength chars: $payload")
            }
        }

        Logger.debug("firebase details: $bundle")
        return bundle
    }


    /**
     * Copies whichever of the four UTM parameters appear in url into bundle with underscores
     * removed, so utm_source=spring_sale becomes "springsale". All other parameters are ignored.
     */
    private fun extractUtmParameters(bundle: Bundle, url: String) {
        Logger.debug("extracting possible utm parameters from url: $url")
        val utmFields = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term")

        val sanitizer = UrlQuerySanitizer().apply {
            // Without this, the sanitizer would discard unregistered parameters such as the utm
            // fields.
            setAllowUnregisteredParamaters(true)
        }
        sanitizer.parseUrl(url)

        utmFields.forEach { utmField ->
            // Add utm values to metadata if they exist
            if (sanitizer.hasParameter(utmField)) {
                sanitizer.getValue(utmField)?.let { param ->
                    Logger.debug("$utmField:$param")
                    // Remove all underscores ("_") from the value
                    bundle.putString(utmField, param.replace("_", ""))
                }
            }
        }
    }

    /**
     * Pushes analytics event data to Kinesis and Firebase.
     *
     * Sets the event name and basic fields around [detail], sends the event to Kinesis
     * and logs a Firebase Bundle built from them.
     */
    @JvmStatic
    fun logEvent(name: String, detail: JsonObject = JsonObject(), stripDeviceState: Boolean = false) {
        Logger.debug("[EVEU] event: $name")

        val excludedProps = listOf("network_metered", "doze_mode")
        val event = JsonObject()
        val eventId = UUID.randomUUID().toString()
        event.addProperty("id", eventId)
        event.addProperty("name", name)
        detail.addProperty("doze_mode", device.isDozeMode)
        detail.addProperty("network_metered", device.isNetworkMetered)
        event.addProperty("uid", device.id)
        event.addProperty("timestamp", Date().time)
        // The detail is stored by reference, so ver, partner and the stripping below still reach
        // the recorded event.
        event.add("detail", detail)
        detail.addProperty("ver", device.appVersionName)
        detail.addProperty("partner", device.partner)
        // Removes the device-state fields from the Kinesis record; the Firebase bundle never
        // copies them in any case.
        if (stripDeviceState) {
            excludedProps.forEach { detail.remove(it) }
        }

        Logger.debug("[EVEU] payload: $event")
        // Saved before buildFirebaseBundle strips keys from detail.
        kinesisRecorder.saveRecord(
                event.toString().toByteArray(StringUtils.UTF8),
                FirebaseRemoteConfig.getInstance().getString("aws_kinesis_stream")
        )
        scheduleKinesisSubmit()

        val firebase = FirebaseAnalytics.getInstance(context)
        // Records an hour-only slot in the default locale, so 14:37 gives "1400".
        firebase.setUserProperty("timeslot", SimpleDateFormat("HH00", Locale.getDefault()).format(Date()))
        val firebaseDetails = buildFirebaseBundle(name, detail, eventId)
        firebase.logEvent(name, firebaseDetails)
    }

    private val authProvider: AuthProvider
    private val kinesisRecorder: KinesisRecorder

    /**
     * Runs on the first access to EventUtils from any caller, including KinesisWorker, and uses
     * the application context, the Hilt device and Remote Config.
     */
    init {
        Logger.debug("[EVEU] initializing")
        val partitionKey = device.id
        val config = KinesisRecorderConfig().withPartitionKey(partitionKey)
        Logger.debug("[EVEU] Kinesis partition key: $partitionKey")

        // This Remote Config string is passed to KinesisAuthProvider.getProvider to choose the
        // credentials provider.
        val authProviderClass: String = FirebaseRemoteConfig.getInstance().getString("aws_credentials_provider")
        Logger.info("Using auth provider: $authProviderClass")

        authProvider = KinesisAuthProvider.getProvider(authProviderClass, context)

        // Records are stored in the app's private "kinesis" directory (mode 0), sent to the
        // US_EAST_1 region and partitioned by device id.
        kinesisRecorder = KinesisRecorder(
                context.getDir("kinesis", 0),
                Regions.US_EAST_1,
                authProvider.also {
                    // A provider that is not ready only triggers a log line; the recorder is built
                    // anyway.
                    if (!it.ready()) {
                        Logger.info("[EVEU] AuthProvider initialization timeout")
                    }
                },
                config
        )
    }

    /**
     * Touching kinesisRecorder initializes EventUtils if this process has not done so yet.
     */
    class KinesisWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

        override fun doWork(): Result {
            try {
                Logger.debug("[EVEU] submitting records to Kinesis")
                kinesisRecorder.submitAllRecords()
                return Result.success()
            } catch (e: AmazonClientException) {
                Logger.error("[EVEU] error submitting records to Kinesis: ${e.message}", e)
            }
            return Result.retry()
        }
    }
}
