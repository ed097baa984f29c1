/*
 * Throws IllegalStateException if the activity's application context is null, and otherwise does
 * nothing.
 */
package com.dallaza.firstapp

private fun requireApplicationContext(
    activity: MainActivity,
) {
    checkNotNull(activity.applicationContext)
}
