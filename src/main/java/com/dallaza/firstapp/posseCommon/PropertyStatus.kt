/*
 * Lists six outcome states. Four of them count as success, WARNING_TRUNCATED among them, and
 * onSuccess and onError run a callback on one side of that split.
 */
package com.dallaza.firstapp.posseCommon

enum class PropertyStatus {
    SUCCESS,
    SUCCESS_TRUNCATED,
    SUCCESS_CHUNKED,
    WARNING_TRUNCATED,
    ERROR_KEY_TOO_LONG,
    ERROR_VALUE_TOO_LONG;

    fun onError(callback: () -> Unit) {
        if (!this.isSuccess()) {
            callback()
        }
    }

    fun onSuccess(callback: () -> Unit) {
        if (this.isSuccess()) {
            callback()
        }
    }

    /**
     * Only the two ERROR_ states return false.
     */
    fun isSuccess(): Boolean {
        return this == SUCCESS ||
               this == SUCCESS_CHUNKED ||
               this == SUCCESS_TRUNCATED ||
               this == WARNING_TRUNCATED
    }
}
