/*
 * Holds one lazily created Boolean LiveData that has no value until set.
 */
package com.dallaza.firstapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DialogFragmentViewModel : ViewModel() {
    val contentDismissed: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }
}
