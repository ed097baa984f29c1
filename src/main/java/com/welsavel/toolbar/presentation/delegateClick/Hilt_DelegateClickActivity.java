/*
 * Base activity that wires dependency injection into DelegateClickActivity. The constructor
 * registers a context-available listener that calls inject. inject builds the component lazily,
 * casts it to the generated entry point and fills the activity's fields once. onCreate links the
 * saved-state holder to the view model creation extras, the view model factory is wrapped by Hilt,
 * and onDestroy clears the holder.
 */
package com.welsavel.toolbar.presentation.delegateClick;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welsavel.toolbar.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Generated Hilt base class of DelegateClickActivity. It injects the activity once a context is
 * available.
 */
public abstract class Hilt_DelegateClickActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked creation, so concurrent callers all get
   * the same manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context callback or a manual inject() call
   * returns without injecting again.
   */
  private boolean injected = false;

  /**
   * Returns the component manager for this activity.
   *
   * @return the component manager.
   */
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Hands the default view model creation extras to the saved state handle holder when it is
   * not yet valid.
   */
  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component manager; the holder then stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that already has extras keeps
      // them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Registered in the constructor so injection runs as soon as the activity's context becomes
    // available, inside the super.onCreate chain.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public Hilt_DelegateClickActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models receive their dependencies, while other view
    // models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DelegateClickActivity_GeneratedInjector) generatedComponent()).injectDelegateClickActivity((DelegateClickActivity) this);
    }
  }
}
