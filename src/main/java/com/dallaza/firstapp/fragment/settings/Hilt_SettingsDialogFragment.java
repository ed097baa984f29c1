/*
 * Gives SettingsDialogFragment its injection hooks. The first onAttach wraps the host context and
 * lazily creates a FragmentComponentManager. The component it returns, cast to
 * SettingsDialogFragment_GeneratedInjector, then fills the subclass's fields a single time.
 * getContext and onGetLayoutInflater expose the wrapper instead of the raw host context, and
 * view-model creation is routed through DefaultViewModelFactories.
 */
package com.dallaza.firstapp.fragment.settings;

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

public abstract class Hilt_SettingsDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * volatile, paired with componentManagerLock, so that a manager created on one thread is seen
   * fully initialized on another.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The cast of this to SettingsDialogFragment only succeeds when the concrete subclass is that
    // class; any other subclass throws ClassCastException here.
    if (!injected) {
      injected = true;
      ((SettingsDialogFragment_GeneratedInjector) generatedComponent()).injectSettingsDialogFragment((SettingsDialogFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SettingsDialogFragment_GeneratedInjector) generatedComponent()).injectSettingsDialogFragment((SettingsDialogFragment) this);
    }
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

  /**
   * Builds the wrapper from super.getContext() only while componentContext is null, and records at
   * that moment whether the get-context fix is disabled.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Stays null while detached unless the get-context fix has been disabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater onto a wrapper of itself means views inflated for this fragment receive
    // a context tied to the fragment's component rather than the bare activity.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
