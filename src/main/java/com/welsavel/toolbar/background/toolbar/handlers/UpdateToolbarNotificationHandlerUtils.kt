/*
 * Decides whether the toolbar notification should stay hidden after the user swiped it away. It
 * does this from a suppression window, the time of the swipe and the current time, all taken as
 * milliseconds.
 */
package com.welsavel.toolbar.background.toolbar.handlers

import com.dallaza.firstapp.posseCommon.Log

import java.util.Date

class UpdateToolbarNotificationHandlerUtils {

    fun shouldNotificationBeSuppressedBecauseOfSwipe(
        timeToSuppressAfterSwipe: Long,
        notificationSwipedAwayTime: Long,
        now: Long
    ): Boolean {
        Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: timeToSuppressAfterSwipe=${timeToSuppressAfterSwipe} ")

        // A window of zero turns suppression off completely, whatever the swipe time.
        if (timeToSuppressAfterSwipe == 0L) {
            Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: returns false - never suppress")
            return false
        }

        Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: notificationSwipedAwayTime=${Date(notificationSwipedAwayTime)} ")

        // A swipe time of zero means no swipe has been recorded.
        if (notificationSwipedAwayTime == 0L) {
            Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: returns false - never swiped")
            return false
        }

        // Example: a swipe at 1000 with a window of 500 gives 1500. At now = 1400 the result is
        // true, and at now = 1600 it is false. Because the test is a strict less-than, now = 1500
        // still suppresses.
        val earliestTimeToResumeNotification = notificationSwipedAwayTime + timeToSuppressAfterSwipe

        if (earliestTimeToResumeNotification < now) {
            Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: returns false - waited long enough")
            return false
        }

        Log.debug("shouldNotificationBeSuppressedBecauseOfSwipe :: returns true - need to wait ${earliestTimeToResumeNotification - now} ms longer")
        return true
    }
}
