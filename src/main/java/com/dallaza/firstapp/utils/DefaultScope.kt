package com.dallaza.firstapp.utils

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Default coroutine scope which uses a new supervisor job and Default dispatcher.
 * All coroutines launched from this scope run in isolation.
 */
@ExcludeFromJacocoGeneratedReport
class DefaultScope : CoroutineScope {

    /**
     * With SupervisorJob, one child's failure does not cancel its siblings. Nothing here cancels
     * the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
