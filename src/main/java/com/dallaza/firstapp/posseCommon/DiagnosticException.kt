/*
 * Exception whose message always starts with a fixed diagnostic prefix before the caller's text.
 */
package com.dallaza.firstapp.posseCommon

/**
 * Diagnostic purpose only
 */
class DiagnosticException(message: String) : Exception(DISCLAIMER_MESSAGE + message) {

    companion object {
        const val DISCLAIMER_MESSAGE = "Diagnostic only: "
    }
}
