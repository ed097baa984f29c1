package com.dallaza.firstapp

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to a LiveData [Observer]; equality and hash code follow the wrapped function.
 */
private class MainActivityObserver(
    private val value: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Adapters wrapping the same function compare equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        this.value == other.getFunctionDelegate()

    override fun onChanged(any: Any?) {
        (value)(any)
    }

    override fun getFunctionDelegate(): Function<*> = value

    override fun hashCode(): Int = value.hashCode()
}
