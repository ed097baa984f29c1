/*
 * Caches a Firebase ID token and returns its string, reloading it when a reload is forced, nothing
 * is cached, or the cached token has expired. getToken runs on the IO dispatcher and checks these
 * conditions once before taking the mutex and again inside it. Callers queued on the lock
 * therefore reuse the token the first caller loaded. Before loading, it signs in anonymously if no
 * user is signed in. Sign-in and load failures are only logged, and a failed load leaves the cache
 * null.
 */
package com.dallaza.firstapp.widgets.data.network

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirebaseAuthenticator @Inject constructor() {
    private var tokenResult: GetTokenResult? = null
    private val mutex = Mutex()
    private val isExpired: Boolean
        get() {
            val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val result = tokenResult
            // Both values are seconds since the epoch, and a missing result counts as expired.
            val expired = result == null || currentTime >= result.expirationTimestamp
            Timber.d("Token is ${if (expired) "expired" else "valid"}")
            return expired
        }
    private val isLoggedIn: Boolean
        get() = FirebaseAuth.getInstance().currentUser != null

    suspend fun getToken(forceReload: Boolean = false): String = withContext(Dispatchers.IO) {
        if (forceReload || tokenResult == null || isExpired) {
            mutex.withLock {
                // Checked again because another caller may have refreshed the token while this one
                // waited for the lock.
                if (forceReload || tokenResult == null || isExpired) {
                    if (isLoggedIn.not()) {
                        Timber.d("Current user is null -> trying to sign in anonymously.")
                        logIn()
                    }

                    tokenResult = loadToken(forceReload)
                }
            }
        }

        // After a failed load this is an empty string, and the next call tries to load again.
        tokenResult?.token.orEmpty()
    }

    private suspend fun loadToken(forced: Boolean): GetTokenResult? = try {
        Timber.d("Getting user's token.")
        FirebaseAuth.getInstance().currentUser?.getIdToken(forced)?.await()
    } catch (e: Exception) {
        Timber.d("loadToken() Error: ${e.message}")
        null
    }

    private suspend fun logIn() = try {
        Timber.d("Sign in anonymously")
        FirebaseAuth.getInstance().signInAnonymously().await()
    } catch (e: Exception) {
        Timber.d("logIn() Error: ${e.message}")
    }
}
