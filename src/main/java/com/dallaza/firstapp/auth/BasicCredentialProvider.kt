/*
 * Builds static AWS credentials from two Firebase Remote Config strings on every getCredentials
 * call, with nothing cached, and always reports itself ready at once.
 */
package com.dallaza.firstapp.auth

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.common.util.Logger

class BasicCredentialProvider : AuthProvider {

    override fun ready() = true

    override fun getCredentials(): AWSCredentials {
        val accessKey      = FirebaseRemoteConfig.getInstance().getString("aws_access_secret")
        val secretKey      = FirebaseRemoteConfig.getInstance().getString("aws_secret_key")

        // The access key is checked first, so when both values are blank only the access-key error
        // is logged and thrown.
        if (accessKey.isNullOrBlank()) {
            Logger.log("Remote config aws_access_secret null or blank",
                Throwable("Remote config aws_access_secret null or blank"))
            throw IllegalArgumentException("Access key cannot be null")
        } else if (secretKey.isNullOrBlank()) {
            Logger.log("Remote config aws_secret_key null or blank",
                Throwable("Remote config aws_secret_key null or blank"))
            throw IllegalArgumentException("Secret key cannot be null")
        }
        return BasicAWSCredentials(accessKey, secretKey)
    }

    /**
     * Nothing is cached, so refresh only logs; the next getCredentials call reads Remote Config
     * again.
     */
    override fun refresh() {
        Logger.logDebug("KinesisAuthProvider refresh()")
    }

}
