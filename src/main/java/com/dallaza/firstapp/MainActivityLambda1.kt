/*
 * Puts eleven callback interfaces in one class, so a single object tagged with classId can be
 * passed to RxJava, Play services Tasks, the Firebase transport, the splash screen, window insets
 * or the ad SDK. Each override either ignores classId (test, onImpression, onSplashScreenExit and
 * onApplyWindowInsets) or switches on it, casts its argument and forwards it to a static helper.
 * No state is kept between calls. The caller must pick a classId whose branch expects the argument
 * type it will pass, or the cast throws ClassCastException.
 */
package com.dallaza.firstapp

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.graphics.Insets
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.impl.`WorkManagerImpl$$ExternalSyntheticLambda0`

import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.OnGlobalImpressionDataListener
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfig

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** Shared callback for several listener interfaces; classId selects the behaviour. */
class MainActivityLambda1(
    private val classId: Int,
) : Predicate<Any?>, Consumer<Any?>,
    Function<Any?, Any?>, Transformer<Any?, Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, SplashScreen.OnExitAnimationListener, OnCompleteListener<Any?>,
    OnApplyWindowInsetsListener, OnGlobalImpressionDataListener, OnFailureListener
{

    // Gives classId 0, which matches no numbered branch, so every method that switches on classId
    // takes its else path.
    constructor(activity: MainActivity) : this(0)

    // This one method serves both Function.apply and Transformer.apply, which have the same shape.
    // Ids 4 and 5 hand a ThickContent or a ByteArray to helpers. Id 8 serializes a
    // MessagingClientEventExtension with toByteArray, and any other id, such as 0, serializes a
    // PerfMetric the same way.
    override fun apply(p: Any?): Any? {
        return when (classId) {
            4 -> {
                InAppMessageStreamManager.`$r8$lambda$2DapDyngA1o36M3F6MybJd_5hJ0`(
                    p as CampaignProto.ThickContent
                )
            }

            5 -> {
                TransportClientModule.`$r8$lambda$WiLpiSwtWHAup8J8oTTXJ7pwIi0`(
                    p as ByteArray
                )
            }

            8 -> {
                (p as MessagingClientEventExtension).toByteArray()
            }

            else -> {
                (p as PerfMetric).toByteArray()
            }
        }
    }

    // Ignores classId: every instance casts the value to Boolean and returns the helper's result.
    override fun test(p: Any?): Boolean {
        return InAppMessageStreamManager.`$r8$lambda$svqDzn6XASbGkNvWvbBviy6vtyU`(p as Boolean)
    }

    // Id 2 consumes a FetchEligibleCampaignsResponse. Every other id treats the value as a
    // Throwable, so the same class supplies both a success consumer and an error consumer.
    override fun accept(p: Any?) {
        when (classId) {
            2 -> {
                InAppMessageStreamManager.`$r8$lambda$BC_KX0T8_OMeX_FKcvX8cU2mpa4`(
                    p as FetchEligibleCampaignsResponse
                )
            }

            else -> {
                InAppMessageStreamManager.`$r8$lambda$KTNCWXJEgKHXLTtVoVGyE9ykb04`(p as Throwable)
            }
        }
    }

    // This is the SuccessContinuation form. Ids 10 and 12 take a fetch response, 11 takes a
    // ConfigContainer, and any other id passes a Boolean to PosseConfig. The result of the whole
    // when is then cast unchecked to Task<Any?>.
    @Suppress("UNCHECKED_CAST")
    override fun then(tResult: Any?): Task<Any?> {
        return when (classId) {
            10 -> {
                FirebaseRemoteConfig.`$r8$lambda$eBj70Wj5a8YYpmIx9K7Gp1eNTVk`(tResult as ConfigFetchHandler.FetchResponse)
            }

            11 -> {
                FirebaseRemoteConfig.`$r8$lambda$PvTf0B2QMAMomwvoARumoC3V0jo`(tResult as ConfigContainer)
            }

            12 -> {
                FirebaseRemoteConfig.`$r8$lambda$ct_y4XZkjJsThXdHlfmunHvIOSY`(tResult as ConfigFetchHandler.FetchResponse)
            }

            else -> {
                PosseConfig.continueOnSuccess(tResult as Boolean)
            }
        } as Task<Any?>
    }

    // This is the Continuation form, an overload of the method above told apart by its parameter
    // type. Ids 6 and 7 go to FcmBroadcastProcessor, and every other id goes to
    // PosseConfig.continueWithTask.
    override fun then(task: Task<Any?>): Any? {
        return when (classId) {
            6 -> {
                FcmBroadcastProcessor.`$r8$lambda$gHDK62Zf5oWXQUZhN2QtKJuRFrs`(task)
            }

            7 -> {
                FcmBroadcastProcessor.`$r8$lambda$cemJXu5yEt_ArhTsgQ0nOTd237E`(task)
            }

            else -> {
                PosseConfig.continueWithTask(task)
            }
        }
    }

    override fun onImpression(adInfo: String, impressionAuctionId: String, impressionData: ImpressionData) {
        AdManager.onGlobalImpressionData(
            adInfo,
            impressionAuctionId,
            impressionData
        )
    }

    // Fades the splash view from alpha 1 to 0 over 400 ms at a constant rate. The listener that
    // wraps endCallback, itself built around the same provider, is added before start so that it
    // sees the animation end.
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        val animatedView = splashScreenViewProvider.view

        val endCallback = `WorkManagerImpl$$ExternalSyntheticLambda0`(splashScreenViewProvider, 7)

        val alphaAnimator = ObjectAnimator.ofFloat(
                animatedView,
                View.ALPHA,
                1f,
                0f
            )

        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.duration = 400L
        alphaAnimator.addListener(MainActivityFadeOutAnimDoOnEnd(endCallback))
        alphaAnimator.start()
    }

    // Id 13 only logs that the review flow finished. Id 20 and every other id forward the task to
    // two different PosseConfig handlers.
    override fun onComplete(task: Task<Any?>) {
        when (classId) {
            13 -> {
                Log.debug("[MainActivity] - In-App Review flow finished.")
            }

            20 -> {
                PosseConfig.onTaskComplete(task)
            }

            else -> {
                PosseConfig.handleTaskComplete(task)
            }
        }
    }

    // Sets the view's padding on all four sides to the insets returned for the mask, replacing any
    // earlier padding each time insets are dispatched.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined inset type mask
        val sysBarInsets: Insets = insets.getInsets(647)
        v.setPadding(
            sysBarInsets.left,
            sysBarInsets.top,
            sysBarInsets.right,
            sysBarInsets.bottom
        )
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    // Id 16 and all other ids send the exception to two different PosseConfig handlers.
    override fun onFailure(p: Exception) {
        when (classId) {
            16 -> {
                PosseConfig.onTaskFailure(p)
            }

            else -> {
                PosseConfig.handleTaskFailure(p)
            }
        }
    }
}
