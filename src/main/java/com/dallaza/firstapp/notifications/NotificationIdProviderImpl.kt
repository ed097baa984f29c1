/*
 * Picks a random notification ID from 1 up to `Int.MAX_VALUE` minus one, never zero or negative.
 */
package com.dallaza.firstapp.notifications

import javax.inject.Inject

import kotlin.random.Random

class NotificationIdProviderImpl @Inject constructor() : NotificationIdProvider {
    override fun generateRandomNotificationId(): Int {
        return Random.nextInt(1, Int.MAX_VALUE)
    }
}
