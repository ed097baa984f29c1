/*
 * Suspending pass-through to the welcome dialog view model's counter increment.
 */
package com.dallaza.firstapp

import com.dallaza.firstapp.welcome.WelcomeDialogViewModel

suspend fun incrementWelcomeCounter(
    welcomeDialogViewModel: WelcomeDialogViewModel,
) {
    welcomeDialogViewModel.incrementCounter()
}
