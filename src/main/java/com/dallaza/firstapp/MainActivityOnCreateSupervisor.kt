package com.dallaza.firstapp

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs the background start-up tasks of `onCreate` inside a [supervisorScope]:
 * three separate launches plus the `sendOpenEvent` call, each started from
 * the supervisor scope.
 */
internal suspend fun MainActivity.runOnCreateSupervisor() {
    // The supervisor scope keeps a failure in one launch from cancelling the other three. This
    // function returns only after all four children finish.
    supervisorScope {
        launch { this@runOnCreateSupervisor.onCreateLaunch1(this@runOnCreateSupervisor) }

        launch { this@runOnCreateSupervisor.onCreateLaunch2(this@runOnCreateSupervisor) }

        launch { this@runOnCreateSupervisor.onCreateLaunch3(this@runOnCreateSupervisor) }

        launch {
            eventUtils.sendOpenEvent(intent)
        }
    }
}
