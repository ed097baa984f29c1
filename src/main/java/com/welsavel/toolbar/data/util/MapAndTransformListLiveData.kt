package com.welsavel.toolbar.data.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * map applies mapList on the main thread for every emitted list.
 */
fun <T, E> LiveData<List<T>>.mapAndTransformListLiveData(
    mapList: (List<T>) -> List<E>
): LiveData<List<E>> =
    map {
        mapList(it)
    }
