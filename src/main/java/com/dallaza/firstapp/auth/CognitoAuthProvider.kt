/*
 * Supplies AWS credentials through the shared AWSMobileClient singleton, which is configured from
 * a JSON string in Firebase Remote Config. Constructing an instance starts asynchronous client
 * initialization. Its success callback releases a latch shared by all instances, and ready()
 * blocks on that latch so callers can wait before asking for credentials. getCredentials and
 * refresh delegate to the client held in the companion object.
 */
package com.dallaza.firstapp.auth

import android.content.Context

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.common.util.Logger

import org.json.JSONObject

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CognitoAuthProvider(context: Context): AuthProvider {
    companion object {
        const val logId = "CognitoAuth"
        /**
         * Has a count of one and is released only in onResult; once released, ready() returns true
         * immediately for every later instance as well.
         */
        val readyCounter = CountDownLatch(1)
        var mobileClient: AWSMobileClient? = null
    }

    init {
        // JSONObject throws if the Remote Config value is not valid JSON, so the constructor fails
        // before initialization begins.
        val json = JSONObject(FirebaseRemoteConfig.getInstance().getString("aws_configuration_json"))
        val configuration = AWSConfiguration(json)
        AWSMobileClient
                .getInstance()
                .initialize(context, configuration, object : Callback<UserStateDetails> {
                    override fun onResult(userStateDetails: UserStateDetails) {
                        readyCounter.countDown()
                        Logger.log("[$logId] AWSMobileClient initialized: $json")
                    }

                    // The latch is not released here, so after an error ready() waits the full 10
                    // seconds and returns false.
                    override fun onError(e: Exception) {
                        Logger.log("[$logId] AWSMobileClient initialization error: ${e.message}", e)
                    }
                })
        // Assigned right after initialize is called, which may be before its callback has run.
        mobileClient = AWSMobileClient.getInstance()
    }

    // Waits up to 10 seconds for the client initialization to complete
    override fun ready(): Boolean {
        return readyCounter.await(10, TimeUnit.SECONDS)
    }

    override fun getCredentials(): AWSCredentials {
        Logger.log("[$logId] AWSMobileClient get credentials")
        return mobileClient!!.credentials
    }

    override fun refresh() {
        Logger.log("[$logId] AWSMobileClient refreshing credentials")
        mobileClient!!.refresh()
    }
}
