/*
 * Base Fragment that hooks SettingsAboutFragment into Hilt. The first attach builds a context
 * wrapper and injects the subclass through SettingsAboutFragment_GeneratedInjector. That injector
 * comes from a FragmentComponentManager that is created lazily and reused by later calls.
 * Afterwards getContext returns the wrapper, the layout inflater is cloned around a fragment-bound
 * wrapper, and ViewModels come from Hilt's fragment factory.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsAboutFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach or getContext call reaches initializeComponentContext; kept for
   * this instance afterwards.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsAboutFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Allows a repeat attach only when it comes from the same activity object that the stored
    // wrapper resolves to.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Setting the flag first means only the earliest of the two onAttach overloads performs
      // injection.
      injected = true;
      ((SettingsAboutFragment_GeneratedInjector) generatedComponent()).injectSettingsAboutFragment((SettingsAboutFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SettingsAboutFragment_GeneratedInjector) generatedComponent()).injectSettingsAboutFragment((SettingsAboutFragment) this);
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
    // For example, before the first attach super.getContext() is null and disableGetContextFix is
    // false, so this returns null.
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
    // Goes through componentManager(), which creates the manager on first use.
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
