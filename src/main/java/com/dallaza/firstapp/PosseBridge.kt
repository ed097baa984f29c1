/*
 * Exposes methods to JavaScript in a web view through @JavascriptInterface and also observes a
 * lifecycle. Most getters go through the companion's execute helper. That helper runs a callback,
 * logs the call label with its result and turns any exception into null. The getters then cast
 * that result, and some of them return "{}" or false when it is null. The only state kept is the
 * screen-unlock script string.
 */
package com.dallaza.firstapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log

@ExcludeFromJacocoGeneratedReport
@Deprecated("Migrate this!")
@Suppress("UNUSED", "VariableMinLength", "VariableNaming")
class PosseBridge : DefaultLifecycleObserver {
    /**
     * Script text stored by setScreenUnLockCallBack; null until JavaScript sets it.
     */
    private var screenUnLockCallBack: String? = null

    /**
     * On the user-present broadcast it logs the current process lifecycle state, and anything
     * thrown is logged and reported to Crashlytics instead of escaping onReceive.
     */
    inner class UserPresentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.debug("Javascript Bridge: received USER_PRESENT broadcast")
            Log.debug("Javascript Bridge State: ${ProcessLifecycleOwner.get().lifecycle.currentState}")
            try {
                null!!
            } catch (exception: Exception) {
                Log.error("Javascript Bridge: can't execute callback", exception)
                Firebase.crashlytics.recordException(exception)
            }
        }
    }

    @JavascriptInterface
    fun optinAccept() {
        null!!
    }

    @JavascriptInterface
    fun optinDismiss() {
        null!!
    }

    @Suppress("UNCHECKED_CAST")
    @JavascriptInterface
    fun onBridgeEvent(eventName: String, extras: String?) {
        // Extras are parsed as a JSON object into a map with the shared Gson instance; a null
        // parse result, as for null extras, hits the !! and lands in the catch, which reports to
        // Crashlytics and logs the raw payload.
        val deserializedExtras = try {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            NeptuneUtils.gson.fromJson<Map<String, Any>>(extras, type)!!
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Log.debug("Failed parsing payload: $extras - ${e.message}")
        }

        // Only the ad-impression name is matched; any other event name falls through with no
        // action.
        when (eventName) {
            EVENT_AD_IMPRESSION -> {
               null!!
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.debug("Javascript Bridge: Unregistering Broadcast Receiver")
        null!!
    }

    /**
     * Each getter builds a fresh callback and casts execute's result; getDeviceInfo and
     * getAllAdData turn a null result into "{}", so JavaScript receives an empty JSON object
     * instead of null.
     */
    @JavascriptInterface
    fun getApplicationVersionName(): String? =
        execute("getApplicationVersionName()", PosseBridgeCallback(this)) as String?

    @JavascriptInterface
    fun getAdvertisingID(): String? = execute("getAdvertisingID()", PosseBridgeCallback(this)) as String?

    @JavascriptInterface
    fun getDeviceID(): String? = execute("deviceID()", PosseBridgeCallback(this)) as String?

    @JavascriptInterface
    fun getDeviceInfo(): String = (execute("getDeviceInfo()", PosseBridgeCallback(this)) as String?) ?: "{}"

    @JavascriptInterface
    fun getLocation(geocode: Boolean): String? =
        execute("getLocation($geocode)", PosseBridgeCallback(this)) as String?

    @JavascriptInterface
    fun getAllAdData(): String = (execute("getAllAdData()", PosseBridgeCallback(this)) as String?) ?: "{}"

    /**
     * The cast is to a nullable Int, so a null result passes through as null, while isKeyguardOn
     * below maps null to false.
     */
    @JavascriptInterface
    fun getApplicationVersionCode(): Int? =
        execute("getApplicationVersionCode()", PosseBridgeCallback(this)) as Int?

    @JavascriptInterface
    fun isKeyguardOn(): Boolean = (execute("isKeyguardOn()", PosseBridgeCallback(this)) as Boolean?) ?: false

    @JavascriptInterface
    fun showSecretPage() {
        null!!
    }

    @JavascriptInterface
    fun dismiss(exitApplication: Boolean) {
        // The callback does nothing, so this only logs the call; exitApplication appears only in
        // the logged label.
        execute("(NoOp) dismiss($exitApplication)"){

        }
    }

    @JavascriptInterface
    fun setScreenUnLockCallBack(script: String) {
        // Storing the script inside the callback ties the assignment to the bridge's log entry and
        // to execute's exception handling.
        execute("setScreenUnLockCallBack(\"$script\")"){
            screenUnLockCallBack = script
        }
    }


    @JvmOverloads
    @JavascriptInterface
    fun getFusedLocation(force: Boolean = false): String =
        (execute("getFusedLocation($force)"){
            ""
        } as String?) ?: "{}"

    @JvmOverloads
    @JavascriptInterface
    fun shareUrl(url: String, title: String? = null) {
        // The log label quotes url and title, so a missing title is logged as the text null; both
        // values also go to the callback.
        execute("shareUrl(\"$url\", \"$title\")", PosseBridgeCallback(this, url, title))
    }

    @JavascriptInterface
    fun getActiveNetworkInfo(): String? = execute("getActiveNetworkInfo()") {
        null
    } as String?

    @JavascriptInterface
    fun deleteAllLocalStorage() {
        // Called directly rather than through execute, so nothing is logged here and exceptions
        // are not caught.
        CacheData.deleteAllLocalStorage()
    }

    @JavascriptInterface
    fun getApplicationBuildRevision(): String? = execute("getApplicationBuildRevision()") {
        null
    } as String?

    companion object {
        private const val EVENT_AD_IMPRESSION = "ad-impression"

        // Any Exception is logged and mapped to null, so callers cannot tell a failure from a
        // callback that returned null.
        private fun execute(methodCall: String, callback: () -> Any?): Any? =
            try {
                val result = callback()
                Log.debug("Executing Javascript bridge method: $methodCall: $result")
                result
            } catch (exception: Exception) {
                Log.error("Problem executing Javascript bridge method: $methodCall", exception)
                null
            }
    }
}
