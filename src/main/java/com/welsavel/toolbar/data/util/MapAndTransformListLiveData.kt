package com.welsavel.toolbar.data.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * Transformations.map applies mapList on the main thread for every emitted list.
 */
fun <T, E> LiveData<List<T>>.mapAndTransformListLiveData(
    mapList: (List<T>) -> List<E>
): LiveData<List<E>> =
    Transformations.map(this) {
        mapList(it)
    }
