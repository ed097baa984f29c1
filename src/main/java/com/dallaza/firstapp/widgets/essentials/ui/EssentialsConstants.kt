/*
 * Declares an empty EssentialsConstants class with no members.
 */
package com.dallaza.firstapp.widgets.essentials.ui

class EssentialsConstants
