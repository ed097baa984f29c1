/*
 * Tracks whether the notification permission dialog was shown, and hasShown treats an unset value
 * as false.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationPermissionViewModel : ViewModel() {

    val hasShownNotificationPermissionDialog = MutableLiveData<Boolean>()

    fun hasShown(): Boolean {
        return hasShownNotificationPermissionDialog.value ?: false
    }
}
