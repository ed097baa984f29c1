/*
 * Holds the toolbar's undo and error state as LiveData so the toolbar and the screens can share
 * it. Undo visibility and enabled state keep their last value. Undo clicks and errors are sent as
 * one-shot pulses.
 */
package com.welsavel.toolbar.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class ToolbarViewModel : ViewModel() {

    private val mutableUndoClicked = MutableLiveData<Boolean>()
    private val mutableUndoVisible = MutableLiveData<Boolean>()
    private val mutableUndoEnabled = MutableLiveData<Boolean>()
    private val mutableErrorOccurred = MutableLiveData<Boolean>()
    private val mutableErrorCleared = MutableLiveData<Boolean>()

    val errorCleared: LiveData<Boolean> get() = mutableErrorCleared
    val errorOccurred: LiveData<Boolean> get() = mutableErrorOccurred
    val undoClicked: LiveData<Boolean> get() = mutableUndoClicked
    val undoEnabled: LiveData<Boolean> get() = mutableUndoEnabled
    val undoVisible: LiveData<Boolean> get() = mutableUndoVisible

    /**
     * Setting true and then false right away sends true to the observers active now. An observer
     * that subscribes later sees only false, so an old error is not replayed.
     */
    fun errorOccurred() {
        mutableErrorOccurred.apply {
            value = true
            value = false
        }
    }

    /**
     * A value that was never set (null) counts as disabled.
     */
    fun isUndoEnabled() = mutableUndoEnabled.value == true

    fun setUndoEnabled(enabled: Boolean) {
        mutableUndoEnabled.value = enabled
    }

    fun setUndoVisibility(visible: Boolean) {
        mutableUndoVisible.value = visible
    }

    /**
     * Same true-then-false pulse as errorOccurred, so a click reaches the active observers only
     * once.
     */
    fun undoClicked() {
        mutableUndoClicked.apply {
            value = true
            value = false
        }
    }
}
