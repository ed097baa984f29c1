/*
 * Wraps a navigation action around a NavHostController and a shared state holder. With id 0 it
 * opens the settings route; with any other id it follows the route of the NavigationItem stored in
 * state.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import coil.compose.`UtilsKt$$ExternalSyntheticLambda0`

import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.posseCommon.Log

class MainActivityLambda25(
    private val controller: NavHostController,
    private val state: MutableState<Any?>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                Log.debug("[MainActivity] Welcome dialog opening settings")
                state.value = true
                controller.navigate("nav_settings")
            }

            else -> {
                // The item is read when invoke runs, not at construction, so the latest value in
                // state decides the route. A value that is not a NavigationItem throws
                // ClassCastException.
                val itemRoute: String = (state.value as NavigationItem).route

                controller.navigate(
                    itemRoute,
                    `UtilsKt$$ExternalSyntheticLambda0`(itemRoute, 1)
                )
            }
        }
    }
}
