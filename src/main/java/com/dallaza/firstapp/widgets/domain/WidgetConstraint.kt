/*
 * Widget size variants; only the 4x3 one carries maxNumberOfApps, which defaults to 0.
 */
package com.dallaza.firstapp.widgets.domain

sealed class WidgetConstraint {
    data class Widget4x3Constraint(val maxNumberOfApps: Int = 0) : WidgetConstraint()
    data object Widget1x1Constraint : WidgetConstraint()
}
