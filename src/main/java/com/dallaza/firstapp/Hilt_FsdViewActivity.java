/*
 * The constructor registers a context-available listener that injects the activity the first time
 * a context arrives, using the component that componentManager() creates lazily. That manager is
 * shared by injection, generatedComponent() and onCreate. onCreate asks it for a
 * SavedStateHandleHolder only when the application itself holds a Hilt component, and onDestroy
 * clears that holder again. The default ViewModel factory is Hilt's, wrapped around the one
 * AppCompatActivity supplies.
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

/**
 * Base for FsdViewActivity. It wires Hilt injection, the activity component and the ViewModel factory
 * into the lifecycle. The cast means only FsdViewActivity may extend it; any other subclass throws
 * ClassCastException when constructed.
 */
public abstract class Hilt_FsdViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public Hilt_FsdViewActivity() {
        final FsdViewActivity activity = (FsdViewActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject once, as soon as a context is available
                if (!activity.injected) {
                    // The flag is set before the injector runs, so a repeated context callback
                    // never injects a second time.
                    activity.injected = true;
                    ((FsdViewActivity_GeneratedInjector) activity.generatedComponent()).injectFsdViewActivity(activity);
                }
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads that both saw null from each creating a manager.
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
        // Hilt's factory handles its own ViewModels and passes the rest to superFactory.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a non-Hilt application this block is skipped and savedStateHandleHolder stays null,
        // which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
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
