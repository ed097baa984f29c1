/*
 * Base class that injects ManageSpaceActivity from an activity component. The constructor
 * registers a one-time injection that runs when a context first becomes available, using a
 * component manager created lazily for each instance. onCreate takes the saved-state holder from
 * that manager, and onDestroy clears it again.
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

public abstract class Hilt_ManageSpaceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public Hilt_ManageSpaceActivity() {
        // The cast requires the concrete class to be ManageSpaceActivity; any other subclass
        // throws ClassCastException while being constructed.
        final ManageSpaceActivity activity = (ManageSpaceActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject once, as soon as a context is available
                if (!activity.injected) {
                    // Setting the flag first means any later context dispatch skips injection,
                    // even if this injection throws.
                    activity.injected = true;
                    ((ManageSpaceActivity_GeneratedInjector) activity.generatedComponent()).injectManageSpaceActivity(activity);
                }
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field lets callers skip the lock once the manager is set; rechecking inside
        // the lock keeps two threads from each building a manager.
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
        // View models that need injection are built through the component; all others fall back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a component manager, no holder is fetched, the field stays
        // null and onDestroy has nothing to clear.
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
