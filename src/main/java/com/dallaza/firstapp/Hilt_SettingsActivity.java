/*
 * Base class that injects SettingsActivity from an activity component. The constructor sets up a
 * one-time injection for when a context first becomes available, backed by a component manager
 * built lazily per instance. onCreate obtains the saved-state holder from that manager, and
 * onDestroy clears it.
 */
package com.dallaza.firstapp;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public Hilt_SettingsActivity() {
        // The cast expects the concrete class to be SettingsActivity; any other subclass fails
        // with ClassCastException during construction.
        final SettingsActivity activity = (SettingsActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject once, as soon as a context is available
                if (!activity.injected) {
                    // Marking the flag before injecting makes later dispatches skip injection,
                    // even if this call throws.
                    activity.injected = true;
                    ((SettingsActivity_GeneratedInjector) activity.generatedComponent()).injectSettingsActivity(activity);
                }
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The volatile read skips locking once the manager is built; the recheck inside the lock
        // stops two threads from each constructing one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Injected view models are created through the component, and every other view model goes
        // to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-managing application no holder is fetched; the field stays null and
        // onDestroy does not clear anything.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;
}
