/*
 * Adds Hilt field injection to OnboardingLocationFragment on top of OnboardingFragment. Each
 * onAttach overload first runs the parent's attach. It then creates a fragment-bound context
 * wrapper once and injects once through OnboardingLocationFragment_GeneratedInjector, taken from
 * the inherited generatedComponent(). getContext returns that wrapper, and onGetLayoutInflater
 * clones the parent's inflater around a wrapper for this fragment.
 */
package com.dallaza.firstapp.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingLocationFragment extends OnboardingFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_OnboardingLocationFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Null here covers a fragment that was never attached, since disableGetContextFix is still
      // false. Once the flag is true, a detached fragment keeps returning the cached wrapper.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Raised before the injector call, so any later onAttach call on this fragment does nothing
      // more.
      injected = true;
      ((OnboardingLocationFragment_GeneratedInjector) generatedComponent()).injectOnboardingLocationFragment((OnboardingLocationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
