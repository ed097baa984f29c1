/*
 * Base class that injects PushListenerService from a service-level component. The component
 * manager is created lazily under a lock on first use. onCreate injects once, before the messaging
 * service's own setup runs.
 */
package com.dallaza.firstapp;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking with a volatile field gives one manager per service instance and
        // takes no lock once it exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((PushListenerService_GeneratedInjector) generatedComponent())
                    .injectPushListenerService((PushListenerService) this);
        }
        super.onCreate();
    }

    public boolean injected = false;
}
