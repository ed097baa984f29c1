/*
 * Builds the license binding from a static table: the top-bar include goes to slot 1 and five view
 * ids to slots 2–6. mapBindings fills a seven-slot array from the root, and the private
 * constructor hands the slots to the superclass fields. A long of dirty flags tracks pending work.
 * invalidateAll marks it and also invalidates the nested top-bar binding, while executeBindings
 * clears it and only rebinds that nested binding. Changes reported by the included binding arrive
 * through onFieldChange as local field 0.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the include and 2–6 for the id'd views. Passing index
        // 0 to setIncludes records that the include sits directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.dallaza.firstapp.R.layout.include_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_title, 2);
        sViewsWithIds.put(R.id.license_header, 3);
        sViewsWithIds.put(R.id.all_license_list_view, 4);
        sViewsWithIds.put(R.id.additional_licenses_list_view_link, 5);
        sViewsWithIds.put(R.id.license_footer, 6);
    }

    public FragmentLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array, which the private
        // constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included top-bar binding, which
        // onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dallaza.firstapp.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the included top-bar binding.
        setContainedBinding(this.includetop);
        // Clears the root view's tag before setRootTag stores this binding against the root.
        this.licenseInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. Any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        includetop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested top-bar binding also counts, even when this binding's own
        // flags are 0.
        if (includetop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includetop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id falls through to return false.
            case 0 :
                return onChangeIncludetop((com.dallaza.firstapp.databinding.IncludeTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludetop(com.dallaza.firstapp.databinding.IncludeTopbarBinding Includetop, int fieldId) {
        // Only field id 0 sets flag 0 and reports a change. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested binding runs. A change raised
            // during that run therefore sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includetop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includetop
        flag 1 (0x2L): null
    flag mapping end*/
}
