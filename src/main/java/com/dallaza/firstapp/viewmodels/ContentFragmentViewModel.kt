/*
 * Exposes the connectivity state of the injected ConnectivityObserver. It also holds two mutable
 * values, a content URL and an integer content key. Both are created on first access and have no
 * value until set.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallaza.firstapp.utils.ConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContentFragmentViewModel @Inject constructor(
    connectivityObserver: ConnectivityObserver
) : ViewModel() {

    val isConnected: LiveData<Boolean> = connectivityObserver.isConnected
    val contentUrl: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }
    val contentKey: MutableLiveData<Int> by lazy {
        return@lazy MutableLiveData<Int>()
    }
}
