/*
 * Turns Firebase In-App Messaging button clicks into InAppMessagingAction callbacks. listen stores
 * the callback and registers this object with the FirebaseInAppMessaging singleton, and
 * stopListening clears the callback and unregisters it.
 */
package com.dallaza.firstapp.utils

import android.net.Uri
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class InAppMessagingListener : FirebaseInAppMessagingClickListener {

    /**
     * Null before listen and after stopListening, so the safe-call invokes do nothing then.
     */
    private var onListenAction: ((InAppMessagingAction) -> Unit)? = null

    fun listen(onListen: (InAppMessagingAction) -> Unit) {
        onListenAction = onListen
        FirebaseInAppMessaging.getInstance().addClickListener(this)
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        val uri = Uri.parse(action.actionUrl)
        val scheme = uri.scheme
        val schemeSpecific = uri.schemeSpecificPart

        when (scheme) {
            PERMISSION -> when (schemeSpecific) {
                NOTIFICATION ->
                    onListenAction?.invoke(InAppMessagingAction.PROMPT_NOTIFICATION_PERMISSION)
                LOCATION ->
                    onListenAction?.invoke(InAppMessagingAction.PROMPT_LOCATION_PERMISSION)
            }
        }
    }

    fun stopListening() {
        onListenAction = null
        FirebaseInAppMessaging.getInstance().removeClickListener(this)
    }

    companion object {
        const val PERMISSION = "permission"
        const val NOTIFICATION = "//notification"
        const val LOCATION = "//location"
    }

}
