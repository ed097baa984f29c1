/*
 * Observes the view model's URL-open events, and hands each event to ChildPageEventHandler
 * together with the navigation controller.
 */
package com.dallaza.firstapp

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.base.ScreenVm

internal fun MainActivity.observeUrlOpen(
    parentViewModel: ViewModel,
    navController: NavHostController,
) {
    // View models that are not ScreenVm have no onUrlOpen, so they are skipped.
    if (parentViewModel !is ScreenVm) {
        return
    }
    val onUrlOpen = parentViewModel.onUrlOpen
    val lambda = ChildPageEventHandler(this, navController)
    val observer = Observer(lambda)
    // Registering with the activity as lifecycle owner ties the observer to the activity's
    // lifecycle.
    onUrlOpen.observe(this, observer)
}
