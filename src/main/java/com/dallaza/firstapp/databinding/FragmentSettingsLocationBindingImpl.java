/*
 * Concrete binding for fragment_settings_location that finds the layout's views once and gives
 * them to the abstract parent. A static table maps each view id to a slot in a 12-entry array,
 * with the root in slot 0. The public constructor fills that array through mapBindings and passes
 * the slots on in the parent's parameter order. The layout has no variables or expressions, so the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.dallaza.firstapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public class FragmentSettingsLocationBindingImpl extends FragmentSettingsLocationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; the root is not listed because it always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_section, 1);
        sViewsWithIds.put(R.id.unlock_local_moments_section, 2);
        sViewsWithIds.put(R.id.phone_status_img, 3);
        sViewsWithIds.put(R.id.unlock_local_moments_title, 4);
        sViewsWithIds.put(R.id.unlock_local_moments_text, 5);
        sViewsWithIds.put(R.id.locations, 6);
        sViewsWithIds.put(R.id.location_status_ic, 7);
        sViewsWithIds.put(R.id.location_status_description, 8);
        sViewsWithIds.put(R.id.phone_settings_text, 9);
        sViewsWithIds.put(R.id.external_link_img, 10);
        sViewsWithIds.put(R.id.location_card, 11);
    }

    public FragmentSettingsLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11 (location_card), so every index read below
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the parent constructor's parameters; for example slot 10,
        // external_link_img, becomes externalLinkImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.settingsContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough; any non-zero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id but stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only clears the flags and hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
