/*
 * Clears the first-run flag on the activity's device object.
 */
package com.dallaza.firstapp

private fun setFirstRunFalse(
    activity: MainActivity,
) {
    activity.device.firstRun = false
}
