/*
 * Base activity that wires ClickProxyActivity into Hilt. It lazily builds one
 * ActivityComponentManager and injects fields once, when the context becomes available. It also
 * sets up the SavedStateHandleHolder after creation and clears it on destroy. The constructors
 * register a context-available listener that fires inside ComponentActivity's onCreate, so fields
 * are set by the time subclass code after super.onCreate runs. View model creation is routed
 * through Hilt's activity factory.
 */
package com.dallaza.firstapp.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 *
 * <p>This class should not be used directly; instead prefer to depend on the type of the
 * @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_ClickProxyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock in componentManager_2. Marking it volatile makes a manager written under
   * componentManagerLock visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the inject call, so repeated inject calls on one instance fill the fields only
   * once.
   */
  private boolean injected = false;

  public Hilt_ClickProxyActivity() {
    _initHiltInternal();
  }

  public Hilt_ClickProxyActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application there is no component to ask, so the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager_2().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras before use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection through the context-available listener has already
    // happened by the time the holder is set up.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application had no Hilt component. It is cleared so its
    // extras are not held past destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily built manager, which supplies the activity component this activity's
    // injection is cast from.
    return componentManager_2().generatedComponent();
  }

  /**
   * Called at most once per activity, from componentManager_2 under the lock. Being public and not
   * final, it can be overridden to supply another manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  @NonNull
  public final ActivityComponentManager componentManager_2() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
   * Returns the default view model factory provided by Hilt.
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models that Hilt knows are built by Hilt and the rest
    // fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that throws is not retried. The cast works
      // because the concrete instance is a ClickProxyActivity and its component implements
      // ClickProxyActivity_GeneratedInjector.
      injected = true;
      ((ClickProxyActivity_GeneratedInjector) generatedComponent()).injectClickProxyActivity((ClickProxyActivity) this);
    }
  }
}
