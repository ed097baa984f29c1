/*
 * Declares the abstract binding for the fragment_settings_location layout. It holds final
 * references to twelve of that layout's views and offers static factories that either inflate the
 * layout or attach to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. Both pass a null component when the caller gives none.
 * FragmentSettingsLocationBindingImpl in this package casts the mapped views and hands them to the
 * constructor.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.firstapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton externalLinkImg;

    @NonNull
    public final RecyclerView locationCard;

    @NonNull
    public final LinearLayout locationSection;

    @NonNull
    public final TextView locationStatusDescription;

    @NonNull
    public final ImageButton locationStatusIc;

    @NonNull
    public final LinearLayout locations;

    @NonNull
    public final TextView phoneSettingsText;

    @NonNull
    public final ImageButton phoneStatusImg;

    @NonNull
    public final LinearLayout settingsContainer;

    @NonNull
    public final RelativeLayout unlockLocalMomentsSection;

    @NonNull
    public final TextView unlockLocalMomentsText;

    @NonNull
    public final TextView unlockLocalMomentsTitle;

    /**
     * The views are stored exactly as passed, with no null checks, and _localFieldCount goes to
     * ViewDataBinding unchanged (the Impl passes 0).
     */
    public FragmentSettingsLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton externalLinkImg, RecyclerView locationCard, LinearLayout locationSection,
            TextView locationStatusDescription, ImageButton locationStatusIc, LinearLayout locations,
            TextView phoneSettingsText, ImageButton phoneStatusImg, LinearLayout settingsContainer,
            RelativeLayout unlockLocalMomentsSection, TextView unlockLocalMomentsText,
            TextView unlockLocalMomentsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalLinkImg = externalLinkImg;
        this.locationCard = locationCard;
        this.locationSection = locationSection;
        this.locationStatusDescription = locationStatusDescription;
        this.locationStatusIc = locationStatusIc;
        this.locations = locations;
        this.phoneSettingsText = phoneSettingsText;
        this.phoneStatusImg = phoneStatusImg;
        this.settingsContainer = settingsContainer;
        this.unlockLocalMomentsSection = unlockLocalMomentsSection;
        this.unlockLocalMomentsText = unlockLocalMomentsText;
        this.unlockLocalMomentsTitle = unlockLocalMomentsTitle;
    }

    @NonNull
    public static FragmentSettingsLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null component, so the layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentSettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach flag mean the returned views have no parent and no layout
        // params from one.
        return ViewDataBinding.<FragmentSettingsLocationBinding>inflateInternal(inflater, R.layout.fragment_settings_location, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments pass straight through; with attachToRoot true the
        // inflated views are added to root.
        return ViewDataBinding.<FragmentSettingsLocationBinding>inflateInternal(inflater, R.layout.fragment_settings_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsLocationBinding bind(@NonNull View view) {
        // Same as the two-argument form with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSettingsLocationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast fails with ClassCastException if
        // the binding found for the view is of another class.
        return (FragmentSettingsLocationBinding)bind(component, view, R.layout.fragment_settings_location);
    }
}
