/*
 * Contract for classifying a launch Intent at three stages into an IntentResponse.
 */
package com.dallaza.firstapp.utils

import android.content.Intent

interface IntentReader {
    fun beforeTOS(intent: Intent, isFinishing: Boolean): IntentResponse
    fun afterTOS(intent: Intent): IntentResponse
    fun afterOnboarding(intent: Intent): IntentResponse
}
