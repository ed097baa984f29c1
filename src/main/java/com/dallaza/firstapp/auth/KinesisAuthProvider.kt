/*
 * Maps a provider type string to a new AuthProvider: "cognito" or "basic", with any other value
 * falling back to basic after a debug log. Each call builds a fresh instance.
 */
package com.dallaza.firstapp.auth

import android.content.Context

import app.common.util.Logger

object KinesisAuthProvider {
    @JvmStatic
    fun getProvider(type: String, context: Context): AuthProvider {
        when (type) {
            "cognito" -> return CognitoAuthProvider(context)
            "basic" -> return BasicCredentialProvider()
        }
        Logger.logDebug("Invalid or missing auth provider, defaulting to basic")
        return BasicCredentialProvider()
    }
}
