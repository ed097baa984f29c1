/*
 * Declares a file-private constant holding the Ignite domain string.
 */
package com.dallaza.firstapp.utils

private const val IGNITE_DOMAIN = "dtignite.com"
