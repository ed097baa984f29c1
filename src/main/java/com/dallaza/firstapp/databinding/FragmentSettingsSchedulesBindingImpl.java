/*
 * Turns an inflated settings view tree into the typed fields of its parent class. A static table
 * pairs each view id with a slot number. mapBindings walks the tree once and fills an array by
 * those slots, and the private constructor casts each slot into the parent's parameter order.
 * Nothing is bound, so the rebinding cycle only tracks a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it, each under the
 * instance lock.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentSettingsSchedulesBindingImpl extends FragmentSettingsSchedulesBinding {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is not in this table and holds
     * the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 32 with no gaps. A view added here needs a new slot, a larger array
        // size in the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.deliveryContainer, 1);
        sViewsWithIds.put(R.id.notifications_section, 2);
        sViewsWithIds.put(R.id.notifications, 3);
        sViewsWithIds.put(R.id.about_app_title, 4);
        sViewsWithIds.put(R.id.phone_settings_text, 5);
        sViewsWithIds.put(R.id.external_link_img, 6);
        sViewsWithIds.put(R.id.notifications2, 7);
        sViewsWithIds.put(R.id.notification_status, 8);
        sViewsWithIds.put(R.id.notifications_set, 9);
        sViewsWithIds.put(R.id.discoverbar_section, 10);
        sViewsWithIds.put(R.id.discoverbar_content, 11);
        sViewsWithIds.put(R.id.discoverbar_title, 12);
        sViewsWithIds.put(R.id.discoverbar_switch, 13);
        sViewsWithIds.put(R.id.discoverbar2, 14);
        sViewsWithIds.put(R.id.discoverbar_customize_link, 15);
        sViewsWithIds.put(R.id.discoverbar_link_img, 16);
        sViewsWithIds.put(R.id.dark_theme_section, 17);
        sViewsWithIds.put(R.id.dark_theme, 18);
        sViewsWithIds.put(R.id.dark_theme_title, 19);
        sViewsWithIds.put(R.id.change_theme_text, 20);
        sViewsWithIds.put(R.id.dark_theme_explained, 21);
        sViewsWithIds.put(R.id.dark_theme_set_to, 22);
        sViewsWithIds.put(R.id.unlock_moment_section_divider, 23);
        sViewsWithIds.put(R.id.unlock_moment_section, 24);
        sViewsWithIds.put(R.id.unlock_moment, 25);
        sViewsWithIds.put(R.id.unlock_moment_title, 26);
        sViewsWithIds.put(R.id.unlock_moment_switch, 27);
        sViewsWithIds.put(R.id.unlock_moment2, 28);
        sViewsWithIds.put(R.id.unlock_moment_img, 29);
        sViewsWithIds.put(R.id.select_below, 30);
        sViewsWithIds.put(R.id.schedule_divider, 31);
        sViewsWithIds.put(R.id.schedule_card, 32);
    }

    public FragmentSettingsSchedulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slots 1 to 32 from the table plus slot 0 for the root. A size
        // below the highest slot plus one leaves no room for the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSchedulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast follows the parent
        // constructor's parameter order, not slot order. For example, the first parameter,
        // aboutAppTitle, comes from slot 4, and settingsContainer comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view later.
        this.settingsContainer.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written only under this lock. Without it, hasPendingBindings
        // and executeBindings could see a half-written 64-bit value.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, executing bindings only marks the state clean, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
