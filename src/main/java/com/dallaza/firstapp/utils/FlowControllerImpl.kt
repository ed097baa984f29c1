/*
 * Debounces actions by holding one pending coroutine. Each call cancels the previous job and
 * starts a new one that waits the given time, so only the last call in a burst runs its function.
 */
package com.dallaza.firstapp.utils

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExcludeFromJacocoGeneratedReport
class FlowControllerImpl @Inject constructor() : FlowController {

    private val scope = DefaultScope()

    @Volatile
    private var job: Job? = null

    @Synchronized
    override fun debounce(millis: Long, function: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(millis)
            function()
        }
    }
}
