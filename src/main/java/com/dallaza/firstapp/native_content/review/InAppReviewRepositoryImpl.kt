package com.dallaza.firstapp.native_content.review

import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.events.EventUtils
import javax.inject.Inject

/**
 * Implementation of [InAppReviewRepository] responsible for sending in-app review analytics events.
 *
 * This repository handles the process of packaging various pieces of information related to a user's
 * interaction with the in-app review dialogs (e.g., which step was viewed, what action was taken)
 * into a structured event and then sending it using the provided [eventUtils].
 *
 * @constructor Injects the necessary [EventUtils] for sending analytics data.
 * @param eventUtils An instance of [EventUtils] to be used for sending events.
 */
class InAppReviewRepositoryImpl @Inject constructor(
    private val eventUtils: EventUtils,
) : InAppReviewRepository {

    /**
     * Sends an analytics event detailing a user's action within the in-app review flow.
     *
     * This function constructs a [JsonObject] containing the dialog step, action taken, and an optional feedback reason.
     * It then uses [eventUtils.sendEvent] to transmit this event with the event name "in_app_review_action".
     *
     * @param step The [DialogStep] indicating which part of the dialog the action occurred in.
     * @param action The specific [InAppReviewAction] taken by the user.
     * @param reasonKey An optional string key representing the reason provided for a rating.
     */
    override fun sendInAppReviewAction(
        step: DialogStep,
        action: InAppReviewAction,
        reasonKey: String?
    ) {
        val eventData = JsonObject().apply {
            // Step names are sent lowercased, so renaming a DialogStep constant changes the
            // reported value.
            addProperty("dialog_step", step.name.lowercase())
            addProperty("action", action.key)
            // When no reason is given, the feedback_reason key is left out entirely rather than
            // sent as null.
            reasonKey?.let { addProperty("feedback_reason", it) }
        }
        // Every step and action shares this one event name. Receivers tell them apart by
        // dialog_step and action.
        eventUtils.sendEvent("in_app_review_action", eventData)
    }
}
