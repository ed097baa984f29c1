/*
 * Configures the validator for event user properties, passing a 25 key limit and 36 value limit,
 * then registering keys for special handling.
 */
package com.dallaza.firstapp.posseCommon

@ExcludeFromJacocoGeneratedReport
class UserPropertyValidator constructor() :
    PropertyValidator(logId = "Event user property", maxKeyLength = 25, maxValueLength = 36, false) {
    init {
        addAlwaysTruncate("url")
        addAlwaysTruncate("notification_body")
        addAlwaysChunked("fcm_token", "token")
    }
}
