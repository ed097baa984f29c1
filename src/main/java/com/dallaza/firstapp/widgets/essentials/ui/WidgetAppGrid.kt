/*
 * Declares an empty WidgetAppGrid class with no members.
 */
package com.dallaza.firstapp.widgets.essentials.ui

class WidgetAppGrid
