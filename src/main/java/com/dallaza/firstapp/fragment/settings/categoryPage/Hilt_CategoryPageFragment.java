/*
 * Gives CategoryPageFragment a Hilt fragment component. Attaching wraps the host context once,
 * then injects the fragment through CategoryPageFragment_GeneratedInjector at most once per
 * instance. The component manager is built lazily under a lock. Both getContext() and the inflater
 * from onGetLayoutInflater hand out wrappers that reach this fragment's component, and the default
 * ViewModel factory is wrapped for Hilt.
 */
package com.dallaza.firstapp.fragment.settings.categoryPage;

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

public abstract class Hilt_CategoryPageFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // injection usually happens in that nested call, and the injected flag stops it from repeating
    // here.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CategoryPageFragment_GeneratedInjector) generatedComponent()).injectCategoryPageFragment((CategoryPageFragment) this);
    }
  }

  // Wraps the inflater so inflated views can reach this fragment's component.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null; a later attach to a
    // different activity, as with a retained fragment, fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CategoryPageFragment_GeneratedInjector) generatedComponent()).injectCategoryPageFragment((CategoryPageFragment) this);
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

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment returns null like a plain Fragment; with it
    // disabled, the kept wrapper is returned even after detach.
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

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches reuse both, and
    // the onAttach(Activity) check compares against that kept wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
