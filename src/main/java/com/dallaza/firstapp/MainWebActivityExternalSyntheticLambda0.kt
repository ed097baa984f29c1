/*
 * A single class implements several Firebase task, splash-screen, failure and ad-impression
 * callback interfaces. Each override passes its arguments to a static helper on
 * FirebaseRemoteConfig, PosseConfig or AdManager and returns what that helper returns. classId is
 * fixed when the object is built. Only then(result) and onFailure branch on it; the other
 * overrides ignore it.
 */
package com.dallaza.firstapp

import androidx.core.splashscreen.SplashScreen
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.OnGlobalImpressionDataListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.posseCommon.PosseConfig

// Shared callback; classId selects which target each callback forwards to.
@Suppress("UNCHECKED_CAST")
class MainWebActivityExternalSyntheticLambda0(private val classId: Int) :
    SuccessContinuation<Any?, Any?>,
    SplashScreen.KeepOnScreenCondition,
    OnGlobalImpressionDataListener,
    Continuation<Any?, Any?>,
    OnFailureListener {

    /**
     * Ids 1 and 2 cast the result to FetchResponse for FirebaseRemoteConfig helpers. Any other id,
     * for example 0 or 6, casts it to Boolean for PosseConfig. A result of the wrong type throws
     * ClassCastException.
     */
    override fun then(result: Any?): Task<Any?> {
        return when (classId) {
            1 -> FirebaseRemoteConfig.`$r8$lambda$_JYPoCswQMeSK7ONQc9hg6EWz1E`(result as ConfigFetchHandler.FetchResponse?) as Task<Any?>
            2 -> FirebaseRemoteConfig.`$r8$lambda$DICvvb4p9F_D_GB0VOb0xHLqgDE`(result as ConfigFetchHandler.FetchResponse?) as Task<Any?>
            else -> PosseConfig.`$r8$lambda$Xz2luUCuig4_fEC5wNN4v0fSUjI`(result as Boolean?) as Task<Any?>
        }
    }

    /**
     * Always uses the same PosseConfig helper, whatever classId is.
     */
    override fun then(task: Task<Any?>): Any? {
        return PosseConfig.`$r8$lambda$bdQPJWa3pDO0jdizl1LPS9oHmN4`(task)
    }

    /**
     * Id 6 goes to one PosseConfig handler; every other id goes to the second one.
     */
    override fun onFailure(exception: Exception) {
        when (classId) {
            6 -> PosseConfig.`$r8$lambda$CFBJ2o0kYg497N3b6sdk_EAL0FU`(exception)
            else -> PosseConfig.`$r8$lambda$awSzHKS2cq_CgmXCU927fAGjSug`(exception)
        }
    }

    override fun onImpression(spotId: String?, unitId: String?, impressionData: ImpressionData?) {
        AdManager.`$r8$lambda$qc304CYZHemPxqrWN3NsLIjdM7U`(spotId, unitId, impressionData)
    }

    /**
     * Always returns true, so a splash screen using this condition stays up until another
     * condition replaces it.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return true
    }
}
