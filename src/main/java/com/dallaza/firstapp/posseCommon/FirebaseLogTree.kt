package com.dallaza.firstapp.posseCommon

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree that writes each log line to the Crashlytics log, so reports carry the lines
 * before a crash.
 */
class FirebaseLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FirebaseCrashlytics.getInstance().log("$tag: $message")
    }
}
