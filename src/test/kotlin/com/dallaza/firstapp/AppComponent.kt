package com.dallaza.firstapp

import androidx.test.core.app.ApplicationProvider

/** The running application's singleton component, the program's own wiring of its classes. */
internal fun appComponent() = ApplicationProvider.getApplicationContext<PosseApplication>()
    .generatedComponent() as DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl

/** What one of the component's providers hands out, as the type its users take. */
@Suppress("UNCHECKED_CAST")
internal fun <T> dagger.internal.Provider<*>.of(): T = get() as T
