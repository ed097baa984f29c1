/*
 * Observes a nullable LiveData once: the first value goes to the callback, then every observer
 * this owner registered is removed.
 */
package com.welsavel.toolbar.common.util.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtil {
    fun <T> LiveData<T>?.toSingleLiveData(
        owner: LifecycleOwner,
        operation: (T) -> Unit,
    ) {
        this?.observe(owner, Observer<T> {
            operation.invoke(it)
            removeObservers(owner)
        })
    }
}
