/*
 * Concrete binding for the additional-licenses layout that also drives the included top bar
 * binding. Construction maps the view tree into three slots (root, top bar binding, license text),
 * passes slots 1 and 2 up, and links the top bar as a contained binding. One dirty-flag word,
 * guarded by locking on this, records pending work: 0x1 for a change the top bar reports and 0x2
 * for full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass the same request on to the top bar.
 */
package com.dallaza.firstapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.firstapp.R;

public class FragmentAdditionalLicensesBindingImpl extends FragmentAdditionalLicensesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots; the root, slot 0, includes include_topbar, whose binding fills
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar"},
            new int[] {1},
            new int[] {com.dallaza.firstapp.R.layout.include_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.licenseDetails, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdditionalLicensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the top bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.dallaza.firstapp.databinding.IncludeTopbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the top bar to this binding, so rebinds it requests are scheduled through here.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapping has read; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits rather than ORing into them.
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here.
        if (includeTop.hasPendingBindings()) {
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
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is not observed and yields false.
                return onChangeIncludeTop((com.dallaza.firstapp.databinding.IncludeTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.dallaza.firstapp.databinding.IncludeTopbarBinding IncludeTop, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings; nothing else is bound here.
        executeBindingsOn(includeTop);
    }
    /**
     * Holds all ones once super returns; the constructor's invalidateAll then resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
