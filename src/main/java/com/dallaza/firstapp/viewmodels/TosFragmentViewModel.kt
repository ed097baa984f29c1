/*
 * Holds lazily created acceptance and content URL holders, plus a plain loading flag that is not
 * LiveData.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TosFragmentViewModel : ViewModel() {

    val tosAccepted: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }
    val contentUrl: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }
    var loading: Boolean = false

}
