/*
 * Declares an empty singleton named MaxLines that has no members.
 */
package com.dallaza.firstapp.widgets.essentials.ui

object MaxLines
