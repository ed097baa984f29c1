/*
 * Base class that injects PostInstallActionActivity from an activity component. The constructor
 * registers a listener that injects members once, the first time a context is available, through a
 * component manager built lazily for each instance. onCreate reads the saved-state holder from
 * that manager, and onDestroy clears it.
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

public abstract class Hilt_PostInstallActionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public Hilt_PostInstallActionActivity() {
        // The cast only succeeds when the instance is a PostInstallActionActivity; a different
        // subclass would throw ClassCastException at construction.
        final PostInstallActionActivity activity = (PostInstallActionActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject once, as soon as a context is available
                if (!activity.injected) {
                    // Because the flag is set before injection runs, a second dispatch never
                    // injects again, even after a failure here.
                    activity.injected = true;
                    ((PostInstallActionActivity_GeneratedInjector) activity.generatedComponent())
                            .injectPostInstallActionActivity(activity);
                }
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: no lock is taken after the manager exists,
        // and the inner check prevents two threads from both creating it.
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
        // The returned factory creates injected view models via the component and delegates every
        // other view model to the superclass factory.
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is read only if the application holds a component manager; otherwise the
        // field stays null, so onDestroy skips the clear.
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
