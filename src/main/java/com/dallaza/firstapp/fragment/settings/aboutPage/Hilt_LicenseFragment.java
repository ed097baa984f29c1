/*
 * Base DialogFragment through which LicenseFragment receives its Hilt dependencies. Attaching sets
 * up a context wrapper once and injects the subclass once, by casting the fragment component to
 * LicenseFragment_GeneratedInjector. getContext returns that wrapper, and a lazily created
 * FragmentComponentManager supplies the component. The inflater and the ViewModel factory are also
 * replaced with Hilt versions.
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

public abstract class Hilt_LicenseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in componentManager() sees a manager fully set by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LicenseFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when the existing wrapper leads to a different activity than the one attaching now;
    // with no wrapper yet, the check passes.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LicenseFragment_GeneratedInjector) generatedComponent()).injectLicenseFragment((LicenseFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Same once-only check as the Activity overload, so whichever path runs injects exactly one
    // time.
    if (!injected) {
      injected = true;
      ((LicenseFragment_GeneratedInjector) generatedComponent()).injectLicenseFragment((LicenseFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the raw host context when the wrapper is made, and not refreshed afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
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
   * Lazily creates the manager at most once per fragment, with the null test repeated inside the
   * lock.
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
