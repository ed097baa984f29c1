/*
 * Hands one untyped argument to a MainActivity action that is fixed at construction, so this one
 * class can handle in-app messaging actions, the terms-of-service answer and article links. The
 * argument's runtime type must match callbackKind: an InAppMessagingAction for 0, a Boolean for 1
 * and a String for any other value. A mismatch makes the cast throw ClassCastException.
 */
package com.dallaza.firstapp

import android.net.Uri

import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.utils.InAppMessagingAction

/**
 * callbackKind selects the behaviour: 0 handles an in-app messaging action, 1 the terms-of-service
 * answer, and any other value opens an article URL.
 */
class MainActivityCallback(
    private val activity: MainActivity,
    private val callbackKind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (callbackKind) {
            0 -> {
                val action = p as InAppMessagingAction
                // A location prompt calls the request helper here, with checkRetryCount false. A
                // notification prompt does not request anything here; it only sets the activity's
                // triggerNotificationPermissionRequest state to true.
                when (action) {
                    InAppMessagingAction.PROMPT_LOCATION_PERMISSION -> {
                        activity.permissionRequestHelper.requestLocationPermissions(
                            activity = activity,
                            checkRetryCount = false
                        )
                    }

                    InAppMessagingAction.PROMPT_NOTIFICATION_PERMISSION -> {
                        activity.triggerNotificationPermissionRequest.value = true
                    }
                }
            }

            1 -> {
                val isTosAccepted = p as Boolean
                Log.debug("[MainActivity] tos accepted=$isTosAccepted")
                // Declining the terms closes the activity. Accepting runs onAfterTOS(true) first
                // and only then notifies discoverBarUtils.
                if (!isTosAccepted) {
                    activity.finish()
                } else {
                    activity.onAfterTOS(true)
                    activity.discoverBarUtils.onTosAccepted(activity)
                }
            }

            else -> {
                val articleUrl = p as String
                activity.linkUtils.openArticleLinkInBrowserOrWebview(
                    context = activity,
                    uri = (Uri.parse(articleUrl)),
                    fragmentManager = activity.supportFragmentManager,
                    firebaseCrashlytics = activity.firebaseCrashlytics
                )
            }
        }
    }
}
