/*
 * Factory that returns the Crashlytics instance on each get call, as provideFirebaseCrashlytics
 * does. It holds no state.
 */
package com.dallaza.firstapp.posseCommon.di

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class PosseModule_Companion_ProvideFirebaseCrashlyticsFactory : Factory<FirebaseCrashlytics> {
    /**
     * Goes to the library directly and does not route through PosseModule.
     */
    override fun get(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    class InstanceHolder
}
