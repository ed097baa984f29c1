/*
 * Exception type that only wraps the Throwable that caused a widget failure.
 */
package com.dallaza.firstapp.widgets.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class WidgetBrokenException(cause: Throwable)
    : Exception(cause)
