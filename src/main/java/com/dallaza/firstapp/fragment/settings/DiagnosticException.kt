/*
 * Plain exception that carries only a message, with an empty companion object.
 */
package com.dallaza.firstapp.fragment.settings

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class DiagnosticException(message: String) : Exception(message) {

    companion object
}
