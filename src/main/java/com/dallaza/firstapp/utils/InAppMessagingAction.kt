/*
 * The two permission prompts that an in-app message click can request.
 */
package com.dallaza.firstapp.utils

enum class InAppMessagingAction {
    PROMPT_NOTIFICATION_PERMISSION,
    PROMPT_LOCATION_PERMISSION
}
