/*
 * Concrete binding for the about-us layout. It assigns slot numbers to the views with ids, casts
 * the mapped views into the parent's fields, and tracks whether a rebind is pending with one dirty
 * flag. The layout binds no variables, so executeBindings only resets the flag. Unlike the other
 * layouts here, its root is exposed as a public field rather than kept in a private view field.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentSettingsAboutUsBindingImpl extends FragmentSettingsAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 14 go to views with ids. The root takes slot 0 and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliveryContainer, 1);
        sViewsWithIds.put(R.id.about_us_img, 2);
        sViewsWithIds.put(R.id.expand_text_view, 3);
        sViewsWithIds.put(R.id.about_text, 4);
        sViewsWithIds.put(R.id.about_app_title, 5);
        sViewsWithIds.put(R.id.expandable_text, 6);
        sViewsWithIds.put(R.id.settings_information_label, 7);
        sViewsWithIds.put(R.id.settings_tos_link, 8);
        sViewsWithIds.put(R.id.settings_privacy_policy_link, 9);
        sViewsWithIds.put(R.id.settings_feedback_link, 10);
        sViewsWithIds.put(R.id.settings_license_link, 11);
        sViewsWithIds.put(R.id.settings_do_not_sell_link, 12);
        sViewsWithIds.put(R.id.settings_limit_link, 13);
        sViewsWithIds.put(R.id.settings_manage_privacy_link, 14);
    }

    public FragmentSettingsAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // aboutAppTitle comes first but reads slot 5, the slot given to R.id.about_app_title, and
        // settingsAboutContainer reads slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is only reachable through the public field, so its tag is cleared there before
        // setRootTag attaches this binding to root.
        this.settingsAboutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single full-invalidation bit and then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all that executing bindings involves for a layout with no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
