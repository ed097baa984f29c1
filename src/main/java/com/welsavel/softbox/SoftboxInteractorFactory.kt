/*
 * Declares a factory class whose only member is an empty internal companion object.
 */
package com.welsavel.softbox

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class SoftboxInteractorFactory {
	internal companion object
}
