/*
 * Declares the abstract binding for the fragment_settings_navbar layout, holding its root
 * ConstraintLayout, a FrameLayout container and a TabLayout. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind, with null standing in for a missing component.
 * FragmentSettingsNavbarBindingImpl supplies the three views.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallaza.firstapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsNavbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityLayout;

    @NonNull
    public final FrameLayout settingsContainer;

    @NonNull
    public final TabLayout settingsNav;

    /**
     * Stores the views as passed, with no null checks.
     */
    public FragmentSettingsNavbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout activityLayout, FrameLayout settingsContainer,
            TabLayout settingsNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLayout = activityLayout;
        this.settingsContainer = settingsContainer;
        this.settingsNav = settingsNav;
    }

    @NonNull
    public static FragmentSettingsNavbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Null component; the layout is inflated detached, with no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentSettingsNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root, the inflated views get no parent layout params.
        return ViewDataBinding.<FragmentSettingsNavbarBinding>inflateInternal(inflater, R.layout.fragment_settings_navbar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, inflateInternal adds the views to root.
        return ViewDataBinding.<FragmentSettingsNavbarBinding>inflateInternal(inflater, R.layout.fragment_settings_navbar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsNavbarBinding bind(@NonNull View view) {
        // Same as bind(view, null).
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSettingsNavbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for the view is not this
        // type.
        return (FragmentSettingsNavbarBinding)bind(component, view, R.layout.fragment_settings_navbar);
    }
}
