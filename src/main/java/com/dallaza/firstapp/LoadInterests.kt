/*
 * Asks the activity's content loader for interests, passing the current wall-clock time.
 */
package com.dallaza.firstapp

private suspend fun loadInterests(
    activity: MainActivity,
) {
    val currentTimeMillis = System.currentTimeMillis()
    activity.contentLoader.getInterests(currentTimeMillis)
}
