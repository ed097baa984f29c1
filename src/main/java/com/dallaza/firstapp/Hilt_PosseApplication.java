/*
 * Base class for PosseApplication that owns the singleton-level dependency component and injects
 * the application with it. The component manager is created along with the instance and builds the
 * component from a supplier. onCreate injects before handing control to the superclass.
 */
package com.dallaza.firstapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PosseApplication extends Application implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means fields are ready for any superclass code run
        // there; the flag keeps a repeated call from injecting twice.
        if (!injected) {
            injected = true;
            ((PosseApplication_GeneratedInjector) generatedComponent())
                    .injectPosseApplication((PosseApplication) this);
        }
        super.onCreate();
    }

    public final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                // The module hands the application itself to the component as its context.
                ApplicationContextModule module = new ApplicationContextModule(Hilt_PosseApplication.this);
                return new DaggerPosseApplication_HiltComponents_SingletonC.SingletonCImpl(module);
            }
        });

    public boolean injected = false;
}
