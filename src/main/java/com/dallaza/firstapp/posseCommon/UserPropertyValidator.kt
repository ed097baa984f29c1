package com.dallaza.firstapp.posseCommon

/**
 * Limits passed on: property names up to 25 characters, values up to 36.
 */
@ExcludeFromJacocoGeneratedReport
class UserPropertyValidator constructor() :
    PropertyValidator(entityType = "Event user property", maxPropertyNameLength = 25, maxPropertyValueLength = 36, false) {
    init {
        addAlwaysTruncate("url")
        addAlwaysTruncate("notification_body")
        addAlwaysChunked("fcm_token", "token")
    }
}
