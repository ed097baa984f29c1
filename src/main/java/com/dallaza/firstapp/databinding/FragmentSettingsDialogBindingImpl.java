/*
 * Concrete binding for fragment_settings_dialog that nests two child bindings and keeps its own
 * dirty state in step with theirs. Invalidation, pending checks, lifecycle owner changes and
 * executeBindings are each forwarded to include3 and includeContent, so a caller only deals with
 * this parent. A child reporting a change to all of its fields sets that child's bit here. That
 * bit keeps hasPendingBindings true until the next executeBindings clears it.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsDialogBindingImpl extends FragmentSettingsDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the mapBindings count below. setIncludes(0, ...) places both includes
        // inside the view at slot 0, the root ConstraintLayout. include_topbar's binding goes to
        // slot 1 and fragment_content's to slot 2, the same indices cast in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar", "fragment_content"},
            new int[] {1, 2},
            new int[] {com.dallaza.firstapp.R.layout.include_topbar,
                com.dallaza.firstapp.R.layout.fragment_content});
        // No view is reached by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two child bindings, observed as field 0 and field 1 to match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallaza.firstapp.databinding.IncludeTopbarBinding) bindings[1]
            , (com.dallaza.firstapp.databinding.FragmentContentBinding) bindings[2]
            );
        // Makes this binding the containing binding of each child, so a rebind request from a
        // child is handed up to this parent.
        setContainedBinding(this.include3);
        setContainedBinding(this.includeContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the parent's own full-invalidation bit. The child bits 0x1 and 0x2 stay
                // clear because the children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        include3.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the children outside it. A pending rebind in
        // either child therefore also counts as pending for the dialog.
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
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
        // Passing the owner down keeps both included layouts on the same lifecycle as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed child: 0 for include3 and 1 for includeContent.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((com.dallaza.firstapp.databinding.IncludeTopbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((com.dallaza.firstapp.databinding.FragmentContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(com.dallaza.firstapp.databinding.IncludeTopbarBinding Include3, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in rather than assigns, so bits already set for the other child or for a
                    // full invalidation survive.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.dallaza.firstapp.databinding.FragmentContentBinding IncludeContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run. A change raised while they execute sets a
            // fresh bit that remains pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, the topbar first and then the
        // content.
        executeBindingsOn(include3);
        executeBindingsOn(includeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include3
        flag 1 (0x2L): includeContent
        flag 2 (0x4L): null
    flag mapping end*/
}
