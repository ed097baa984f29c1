/*
 * Base DialogFragment that supplies Hilt injection to AdditionalLicenseListFragment. On the first
 * onAttach, whichever overload runs, it creates a context wrapper through
 * FragmentComponentManager. It then injects the subclass through
 * AdditionalLicenseListFragment_GeneratedInjector, obtained from the component. The component
 * manager is built on demand and shared by both attach paths. getContext, the layout inflater and
 * the default ViewModel factory all return Hilt-wrapped versions.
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

public abstract class Hilt_AdditionalLicenseListFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection: it is set before the injector call, so a later attach on the same instance
   * skips injection.
   */
  public boolean injected = false;

  public Hilt_AdditionalLicenseListFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Catches a fragment kept across hosts: a second attach must come from the same activity that
    // backs the existing wrapper.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AdditionalLicenseListFragment_GeneratedInjector) generatedComponent()).injectAdditionalLicenseListFragment((AdditionalLicenseListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AdditionalLicenseListFragment_GeneratedInjector) generatedComponent()).injectAdditionalLicenseListFragment((AdditionalLicenseListFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no host context, except when the fix is disabled; then
    // the wrapper is built or reused and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater, so views inflated here get a context bound to
    // this fragment.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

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
    // Hands the default factory to Hilt's factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
