package com.fyber.fairbid

import com.fyber.fairbid.mediation.MediationManager

class ll(val a: MediationManager) : js {
    // Records the move to the background and reports it as a session event.
    override fun a(pauseSignal: i8) {
        MediationManager.k(a).trackBackground()
        val eventReporter = MediationManager.c(a)
        val rawUserId: String = MediationManager.j(a).getRawUserId()
        val analyticsEvent = eventReporter.a.a(t2.USER_SESSION_IN_BACKGROUND)
        analyticsEvent.k["user_id"] = rawUserId
        hp.a(eventReporter.g_2, analyticsEvent, "event", analyticsEvent, true)
    }

    /**
     * Forwards the signal unchanged to the wrapped manager; unlike a, it records and reports
     * nothing itself.
     */
    override fun b(pauseSignal: i8) {
        a.a(pauseSignal)
    }
}
