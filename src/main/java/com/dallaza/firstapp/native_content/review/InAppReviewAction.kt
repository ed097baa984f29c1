package com.dallaza.firstapp.native_content.review

/**
 * What the user did on a review dialog step; key is sent as the event's action.
 */
enum class InAppReviewAction(val key: String) {
    VIEW("view"),
    CONFIRM("confirm"),
    DECLINE("decline"),
    DISMISS("dismiss"),
}
