/*
 * Declares how review dialog steps, actions and optional reasons are reported.
 */
package com.dallaza.firstapp.native_content.review

interface InAppReviewRepository {
    fun sendInAppReviewAction(step: DialogStep, action: InAppReviewAction, reasonKey: String?)
}
