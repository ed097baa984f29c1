/*
 * Packs three-argument callbacks into one function class, with classId choosing the body and ref0
 * holding the captured receiver that the body casts to its own type. Arguments arrive untyped and
 * are cast per branch, so a classId that does not match ref0 or the arguments fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dallaza.firstapp

import android.os.Bundle
import com.dallaza.firstapp.native_content.review.DialogStep
import com.dallaza.firstapp.native_content.review.InAppReviewAction
import com.dallaza.firstapp.posseCommon.PropertyStatus
import com.dallaza.firstapp.posseCommon.applyStatus
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class MainActivityLambda29(
    @JvmField
    val ref0: Any?,
    @JvmField
    val classId: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Ids 0 and 2 return Unit after their call, and id 1 returns the result of applyStatus.
        // Every other id, negative ones included, ends up releasing the semaphore.
        return when (classId) {
            0 -> {
                (ref0 as MainActivity).inAppReviewViewModel.trackInAppReviewAction(
                    arg0 as DialogStep,
                    arg1 as InAppReviewAction,
                    arg2 as String?
                )
                Unit
            }

            1 -> (ref0 as Bundle).applyStatus(
                arg0 as String?,
                arg1 as String?,
                arg2 as PropertyStatus
            )

            // Only arg0 is passed on; arg1 and arg2 are ignored here.
            2 -> {
                (ref0 as Function1<Throwable?, Unit>).invoke(arg0 as Throwable?)
                Unit
            }

            else -> {
                (ref0 as SemaphoreAndMutexImpl).release()
                Unit
            }
        }
    }
}
