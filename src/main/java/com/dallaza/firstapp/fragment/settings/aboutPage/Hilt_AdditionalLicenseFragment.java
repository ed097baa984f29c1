/*
 * Base DialogFragment that connects AdditionalLicenseFragment to Hilt. Attaching builds a context
 * wrapper bound to this fragment. On the first attach only, it also casts the lazily created
 * fragment component to AdditionalLicenseFragment_GeneratedInjector to inject the subclass.
 * getContext and onGetLayoutInflater then expose wrappers from FragmentComponentManager instead of
 * the plain host context, and ViewModels are routed through Hilt's fragment factory.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AdditionalLicenseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AdditionalLicenseFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper exists, the activity found behind it must be the very object now attaching; a
    // different activity fails the check.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Whichever onAttach overload runs first sets the flag, so the fields are injected once per
    // instance.
    if (!injected) {
      injected = true;
      ((AdditionalLicenseFragment_GeneratedInjector) generatedComponent()).injectAdditionalLicenseFragment((AdditionalLicenseFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AdditionalLicenseFragment_GeneratedInjector) generatedComponent()).injectAdditionalLicenseFragment((AdditionalLicenseFragment) this);
    }
  }

  /**
   * Builds the wrapper and reads the fix flag only while componentContext is null; both then stay
   * fixed for this instance.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before a host context exists this returns null, unless the fix is disabled, in which case it
    // goes on to return the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the unlocked test skips synchronization once the volatile field is
   * set, and the test inside the lock keeps two threads from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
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
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
